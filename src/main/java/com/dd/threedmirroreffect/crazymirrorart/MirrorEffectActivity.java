/*
 * Runs the editing screen for a mirrored photo. It sizes a square preview from the screen width,
 * ties eight bottom tabs to eight option panels, and fills seven horizontal lists with the mirror,
 * shape, sticker, ratio, filter, frame and edit adapters. When a seekbar is released, a GPUImage
 * filter runs over MirrorMainActivity.sourceBitmap and the result goes to primaryListener, and
 * also to secondaryListener once onIndexChanged(1) has set it. Ok buttons commit mirrorBitmap back
 * into sourceBitmap, and Cancel buttons resend the unchanged source. Saving draws mirrorLayout
 * into a bitmap for SaveBitmapTask, and the text tab goes through TextEditActivity and comes back
 * as a sticker.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.az;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.bk;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.m;

/**
 * mirrorBitmap holds the latest filtered result: onStopTrackingTouch and onBitmapReady overwrite
 * it, and the Ok buttons copy it into MirrorMainActivity.sourceBitmap. The static fields below
 * hold one value shared by every instance of this activity.
 */
@SuppressLint("CutPasteId")
public class MirrorEffectActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, ValueListener, BitmapListener,
        RatioSelectListener, OnIndexChangedListener {
    /**********
     * Variable Declaration
     **********/

    public static Bitmap mirrorBitmap;
    /**
     * Null until onIndexChanged(1) casts ShapeAdapter.currentFragment into it. Every call on it
     * sits in a try that swallows NullPointerException, so until then only primaryListener gets
     * new previews.
     */
    public static BitmapListener secondaryListener;
    /**
     * Receives every filtered or restored bitmap. Its calls are not wrapped in a try, unlike those
     * on secondaryListener.
     */
    public static BitmapListener primaryListener;

    /**
     * Frame overlay on the preview. The Frame tab resets its image unless a frame has been
     * confirmed, which sets frameSelected to 1.
     */
    public static ImageView upperImage;

    /**
     * Preview container. initViews makes it a screenWidth square, onRatioSelected and the Shape
     * tab resize it, and captureMirror draws it at whatever size it has when saving.
     */
    public static RelativeLayout mirrorLayout;

    /**
     * Text stickers returned from TextEditActivity are added here in onActivityResult.
     */
    public static FrameLayout frameLayout;

    /**
     * Looked up in initViews; nothing in this class changes its visibility.
     */
    public static ProgressBar progressBar;

    /**
     * Each list gets its adapter and a horizontal LinearLayoutManager once, in onCreate.
     */
    private RecyclerView mirrorList, shapeList, stickerList, ratioList,
            filterList, frameList, editList;

    /**
     * All six report to this activity. Their ids choose the filter in onStopTrackingTouch and are
     * matched in selectSeekBarRow.
     */
    private SeekBar brightnessBar, warmBar, contrastBar, saturationBar,
            tunthBar, blurBar;

    /**
     * loadInterstitial calls isLoaded on this without a null check, so it must be created first;
     * showInterstitial does check for null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Banner ad, paused, resumed and destroyed along with the activity.
     */
    private AdView adView;

    /**
     * Pixel size of the default display, read in initViews. Every preview size is derived from
     * these.
     */
    int screenWidth, screenHeight;

    /**
     * Built once in initViews and swapped into lightList by setFilterAdapter and onBackPressed.
     */
    OverlayAdapter lightAdapter;
    TextureAdapter filterAdapter;

    /**
     * selectSeekBarRow makes brightnessLayout visible; onValueChanged panels 0 and 1 make
     * filterLayout visible.
     */
    LinearLayout brightnessLayout, filterLayout;

    /**
     * Shows lightAdapter or filterAdapter, depending on the last choice in onValueChanged.
     */
    private RecyclerView lightList;

    SharedPreferences.Editor prefsEditor;
    private MirrorAdapter mirrorAdapter;
    private SharedPreferences prefs;

    boolean pendingFlag = false;

    /* ********** Panel Arrays ********** */

    private View[] panels = new View[8];
    /**
     * Runs parallel to panels: selectBottomTab matches bottomButtons[i] by id and toggles
     * panels[i], so both arrays must list the tabs in the same order.
     */
    private View[] bottomButtons = new View[8];
    /**
     * Holds the six SeekBars themselves, looked up by the same ids as the bar fields, so their
     * getId values equal the ids selectSeekBarRow is given.
     */
    private View[] seekBarRows = new View[6];

    /**
     * Set to 1 by imgButtonOk2. While it is 1, opening the Frame tab keeps the chosen frame
     * instead of reloading trans_rectangel.
     */
    int frameSelected = 0;
    /**
     * Last value from onProgressChanged. One field serves all six seekbars and is read when a drag
     * ends.
     */
    int progress = 0;
    /**
     * Cleared by the Shape tab. While false, the Ratio tab only shows a toast, until the Mirror
     * tab sets it back.
     */
    private boolean mirrorMode = true;

    /* ********** Panel Init Method ********** */

    private void initViews() {
        // Every lookup below reads the layout set in onCreate, so this must run after
        // setContentView. onCreate calls it after the mirror list is attached.
        Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;

        mirrorLayout = (RelativeLayout) findViewById(R.id.relativeMirror);
        TextView textName = (TextView) findViewById(R.id.textName);
        textName.setTypeface(ViewUtils.getTypeface(MirrorEffectActivity.this));
        // The preview starts square from the width alone, e.g. 1080 by 1080 on a screen 1080
        // pixels wide.
        mirrorLayout.getLayoutParams().height = screenWidth;
        mirrorLayout.getLayoutParams().width = screenWidth;
        upperImage = (ImageView) findViewById(R.id.imageViewUpper);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        brightnessBar = (SeekBar) findViewById(R.id.seekbarBrightness);
        warmBar = (SeekBar) findViewById(R.id.seekbarWarm);
        contrastBar = (SeekBar) findViewById(R.id.seekbarContrast);
        saturationBar = (SeekBar) findViewById(R.id.seekbarSaturation);
        tunthBar = (SeekBar) findViewById(R.id.seekbarTunth);
        blurBar = (SeekBar) findViewById(R.id.seekbarBlur);
        brightnessLayout = (LinearLayout) findViewById(R.id.linearBrightness);
        lightList = (RecyclerView) findViewById(R.id.recLight);
        filterLayout = (LinearLayout) findViewById(R.id.linearLayoutFilter);
        progressBar = (ProgressBar) findViewById(R.id.progressbar1);

        brightnessBar.setOnSeekBarChangeListener(this);
        warmBar.setOnSeekBarChangeListener(this);
        contrastBar.setOnSeekBarChangeListener(this);
        saturationBar.setOnSeekBarChangeListener(this);
        tunthBar.setOnSeekBarChangeListener(this);
        blurBar.setOnSeekBarChangeListener(this);

        // These are the same SeekBar views as the fields above, kept in an array so
        // selectSeekBarRow can loop over them.
        seekBarRows[0] = findViewById(R.id.seekbarBrightness);
        seekBarRows[1] = findViewById(R.id.seekbarWarm);
        seekBarRows[2] = findViewById(R.id.seekbarContrast);
        seekBarRows[3] = findViewById(R.id.seekbarSaturation);
        seekBarRows[4] = findViewById(R.id.seekbarTunth);
        seekBarRows[5] = findViewById(R.id.seekbarBlur);

        // Tab order from index 0: Mirror, Shape, Sticker, Ratio, Filter, Frame, Text, Edit. The
        // panels below follow the same order.
        bottomButtons[0] = findViewById(R.id.relativeBotttomMirror);
        bottomButtons[1] = findViewById(R.id.relativeBotttomShape);
        bottomButtons[2] = findViewById(R.id.relativeBotttomSticker);
        bottomButtons[3] = findViewById(R.id.relativeBotttomRatio);
        bottomButtons[4] = findViewById(R.id.relativeBotttomFilter);
        bottomButtons[5] = findViewById(R.id.relativeBotttomFrame);
        bottomButtons[6] = findViewById(R.id.relativeBotttomText);
        bottomButtons[7] = findViewById(R.id.relativeBotttomEdit);

        // Mirror is the tab open at start, so its button is highlighted here and panels[0] is made
        // visible below.
        bottomButtons[0].setBackgroundColor(getResources().getColor(
                R.color.blue_color));

        panels[0] = findViewById(R.id.linearUpper);
        panels[1] = findViewById(R.id.linearShape);
        panels[2] = findViewById(R.id.linearSticker);
        panels[3] = findViewById(R.id.linearRatio);
        panels[4] = findViewById(R.id.linearFilter);
        panels[5] = findViewById(R.id.linearFrame);
        panels[6] = findViewById(R.id.linearText);
        panels[7] = findViewById(R.id.linearEdit);

        panels[0].setVisibility(View.VISIBLE);

        ((RelativeLayout) findViewById(R.id.relativeBotttomMirror))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomShape))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomSticker))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomRatio))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomFilter))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomFrame))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomText))
                .setOnClickListener(this);
        ((RelativeLayout) findViewById(R.id.relativeBotttomEdit))
                .setOnClickListener(this);

        // The cast requires MirrorAdapter.currentFragment to implement BitmapListener; a null here
        // makes every later preview update throw.
        primaryListener = (BitmapListener) MirrorAdapter.currentFragment;
        // Both adapters are built once here and reused whenever lightList is rebound, so their
        // state carries over between switches.
        lightAdapter = new OverlayAdapter(MirrorEffectActivity.this, "2");
        filterAdapter = new TextureAdapter(MirrorEffectActivity.this, "2");
    }

    /**
     * captureMirror runs twice: once for the null test and again for the bitmap that is stored in
     * ImageHolder.image and saved. Any exception is swallowed, so a failed capture saves nothing
     * and shows nothing.
     */
    private void saveImage() {
        try {
            if (captureMirror() != null) {
                ImageHolder.image = captureMirror();
                startSaveTask(ImageHolder.image);
            }
        } catch (Exception e) {
        }
    }

    private void startSaveTask(Bitmap bitmap) {
        new SaveBitmapTask(MirrorEffectActivity.this, this, bitmap).execute();
    }

    private Bitmap captureMirror() {
        // Draws mirrorLayout and its children at the current laid-out size in ARGB_8888, 4 bytes
        // per pixel: 1080x1080 is about 4.7 MB. If the layout has not been measured, its width is
        // 0 and Bitmap.createBitmap throws IllegalArgumentException.
        Bitmap bmp = Bitmap.createBitmap(mirrorLayout.getWidth(),
                mirrorLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        mirrorLayout.draw(canvas);
        return bmp;

    }

    /* ********** Interstitial Ad methods ********** */

    final void showInterstitial() {
        // Only a loaded ad is shown. Otherwise a load starts, so the ad can appear on a later
        // call, not this one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // No new request is sent while an ad is already loaded. tagForChildDirectedTreatment(true)
        // marks the request as child-directed.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }

    private void setFilterAdapter(int type) {
        // Type 2 binds lightAdapter and 3 binds filterAdapter; any other value keeps the current
        // adapter. The vertical manager set first is then replaced by the horizontal one, so the
        // list always ends up scrolling horizontally.
        if (type == 2) {

            lightList
                    .setAdapter(lightAdapter);
        } else if (type == 3) {
            lightList.setAdapter(filterAdapter);
        }
        lightList.setHasFixedSize(true);
        lightList.setLayoutManager(new LinearLayoutManager(
                MirrorEffectActivity.this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(
                MirrorEffectActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lightList.setLayoutManager(layoutManager);
    }

    @Override
    public void onValueChanged(int panel) {
        // Panels 0 and 1 open filterLayout with lightAdapter or filterAdapter. Panels 2 to 7 show
        // one seekbar row, in the order brightness, warm, contrast, saturation, tunth, blur. Any
        // other value does nothing.
        if (panel == 0) {

            filterLayout.setVisibility(View.VISIBLE);
            setFilterAdapter(2);
        } else if (panel == 1) {
            filterLayout.setVisibility(View.VISIBLE);
            setFilterAdapter(3);
        } else if (panel == 2) {
            selectSeekBarRow(R.id.seekbarBrightness);
        } else if (panel == 3) {
            selectSeekBarRow(R.id.seekbarWarm);
        } else if (panel == 4) {
            selectSeekBarRow(R.id.seekbarContrast);
        } else if (panel == 5) {
            selectSeekBarRow(R.id.seekbarSaturation);
        } else if (panel == 6) {
            selectSeekBarRow(R.id.seekbarTunth);
        } else if (panel == 7) {
            selectSeekBarRow(R.id.seekbarBlur);
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // Only stores the bitmap; no listener is told, so the preview does not change here.
        mirrorBitmap = bitmap;
    }

    @Override
    public void onIndexChanged(int position) {
        // Only position 1 replaces secondaryListener; other positions keep its previous value,
        // null included.
        if (position == 1) {
            secondaryListener = (BitmapListener) ShapeAdapter.currentFragment;
        }

    }

    @Override
    public void onRatioSelected(int position) {
        // Each call builds new centered params. Position 0 is a screenWidth square, 1 is twice as
        // wide as tall, and 3 to 8 keep screenWidth wide with the height at 2/3, 3/2, 3/4, 4/3,
        // 5/4 and 7/5 of it. With screenWidth 1080, position 8 gives 1080*7/5 = 1512. Positions
        // outside 0 to 8 leave the layout as it was.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        if (position == 0) {
            params.height = screenWidth;
            params.width = screenWidth;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 1) {
            params.height = screenWidth / 2;
            params.width = screenWidth;
            mirrorLayout.setLayoutParams(params);
        }
        // The only case sized from screenHeight: a 1920-pixel-high screen gives 1920 tall by 960
        // wide.
        if (position == 2) {
            params.height = screenHeight;
            params.width = screenHeight / 2;
            mirrorLayout.setLayoutParams(params);

        }
        if (position == 3) {
            params.width = screenWidth;
            // Multiplying before dividing keeps integer precision: (1080 * 2) / 3 = 720, whereas
            // 1080 * (2 / 3) would be 0.
            params.height = (screenWidth * 2) / 3;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 4) {
            params.width = screenWidth;
            params.height = (screenWidth * 3) / 2;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 5) {
            params.width = screenWidth;
            params.height = (screenWidth * 3) / 4;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 6) {
            params.width = screenWidth;
            params.height = (screenWidth * 4) / 3;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 7) {
            params.width = screenWidth;
            params.height = (screenWidth * 5) / 4;
            mirrorLayout.setLayoutParams(params);
        }
        if (position == 8) {
            params.width = screenWidth;
            params.height = (screenWidth * 7) / 5;
            mirrorLayout.setLayoutParams(params);
        }

    }

    /**
     * index is a view id, not an array position. The button with that id is highlighted and the
     * panel at the same position shown; every other pair is cleared and hidden. An id that matches
     * no button hides all eight panels.
     */
    public void selectBottomTab(int index) {
        ViewUtils.clearSelection();
        for (int i = 0; i < bottomButtons.length; ++i) {
            if (bottomButtons[i].getId() == index) {
                bottomButtons[i].setBackgroundColor(getResources().getColor(
                        R.color.blue_color));
                panels[i].setVisibility(View.VISIBLE);
            } else {
                bottomButtons[i].setBackgroundColor(Color.TRANSPARENT);
                panels[i].setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows brightnessLayout and then only the seekbar whose id equals index. An unmatched id
     * hides all six bars but leaves brightnessLayout visible.
     */
    public void selectSeekBarRow(int index) {
        ViewUtils.clearSelection();
        brightnessLayout.setVisibility(View.VISIBLE);

        for (int i = 0; i < seekBarRows.length; ++i) {
            if (seekBarRows[i].getId() == index) {
                seekBarRows[i].setVisibility(View.VISIBLE);
            } else {
                seekBarRows[i].setVisibility(View.GONE);
            }
        }

    }

    @Override
    @SuppressLint({"NewApi", "InflateParams"})
    public void onBackPressed() {
        // Each press closes only the first visible panel in tab order. Since Mirror is visible
        // from the start, the first press just hides panels[0]. Only when all eight are hidden
        // does the press rebind lightList to lightAdapter and ask for confirmation.
        if (panels[0] != null && panels[0].getVisibility() == View.VISIBLE) {
            panels[0].setVisibility(View.GONE);
        } else if (panels[1] != null
                && panels[1].getVisibility() == View.VISIBLE) {
            panels[1].setVisibility(View.GONE);
        } else if (panels[2] != null
                && panels[2].getVisibility() == View.VISIBLE) {
            panels[2].setVisibility(View.GONE);
        } else if (panels[3] != null
                && panels[3].getVisibility() == View.VISIBLE) {
            panels[3].setVisibility(View.GONE);
        } else if (panels[4] != null
                && panels[4].getVisibility() == View.VISIBLE) {
            panels[4].setVisibility(View.GONE);
        } else if (panels[5] != null
                && panels[5].getVisibility() == View.VISIBLE) {
            panels[5].setVisibility(View.GONE);
        } else if (panels[6] != null
                && panels[6].getVisibility() == View.VISIBLE) {
            panels[6].setVisibility(View.GONE);
        } else if (panels[7] != null
                && panels[7].getVisibility() == View.VISIBLE) {
            panels[7].setVisibility(View.GONE);
        } else {
            lightList.setAdapter(lightAdapter);
            lightList.setHasFixedSize(true);
            lightList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));

            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            lightList.setLayoutManager(layoutManager);

            // This branch never calls super.onBackPressed; what Yes and No do is left to the two
            // listeners, which receive this activity and the dialog.
            AlertDialog.Builder editAlert = new AlertDialog.Builder(
                    MirrorEffectActivity.this);
            View mView = getLayoutInflater().inflate(R.layout.dialog_remove_sticker, null,
                    false);
            editAlert.setView(mView);
            final Button btnStart = (Button) mView
                    .findViewById(R.id.btnYesDialog);
            final Button btnEnd = (Button) mView.findViewById(R.id.btnNoDialog);

            TextView dialogText = (TextView) mView.findViewById(R.id.textDialog);
            dialogText.setText("Are you sure you want to back without save ???");

            final AlertDialog alert = editAlert.create();
            alert.show();

            btnStart.setOnClickListener(new DialogStartClickListener(
                    MirrorEffectActivity.this, alert));

            btnEnd.setOnClickListener(new DialogDismissClickListener(
                    MirrorEffectActivity.this, alert));
        }
    }

    @Override
    public void onClick(View view) {

        RelativeLayout.LayoutParams params;
        // Handles the toolbar, the eight bottom tabs and the Ok/Cancel pairs of the option panels;
        // ids without a case do nothing.
        switch (view.getId()) {
            case R.id.imgButtonBack:
                ViewUtils.clearSelection();
                // Calls the base back handling directly, skipping the panel closing and the
                // confirmation dialog of the override above.
                super.onBackPressed();
                break;

            case R.id.imgButtonSave:
                // The overlays are hidden and the selection cleared before saveImage draws the
                // preview.
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                ViewUtils.clearSelection();
                saveImage();
                break;

            case R.id.relativeBotttomMirror:
                // Turning mirror mode back on is what lets the Ratio tab open its panel again.
                mirrorMode = true;
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                selectBottomTab(R.id.relativeBotttomMirror);
                break;

            case R.id.relativeBotttomShape:
                // Leaving mirror mode also resets the preview to a centered screenWidth square,
                // undoing any ratio chosen earlier.
                mirrorMode = false;
                brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                params.height = screenWidth;
                params.width = screenWidth;
                mirrorLayout.setLayoutParams(params);
                selectBottomTab(R.id.relativeBotttomShape);
                break;

            case R.id.relativeBotttomSticker:
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                selectBottomTab(R.id.relativeBotttomSticker);
                break;

            case R.id.relativeBotttomRatio:
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                if (mirrorMode) {
                    selectBottomTab(R.id.relativeBotttomRatio);
                } else {
                    Toast.makeText(MirrorEffectActivity.this,
                            "Ratio will not work with 3D shape", Toast.LENGTH_SHORT)
                            .show();
                }
                break;

            case R.id.relativeBotttomFilter:
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                selectBottomTab(R.id.relativeBotttomFilter);
                break;

            case R.id.relativeBotttomFrame:
                // A confirmed frame (frameSelected 1) survives reopening the tab; otherwise the
                // overlay starts again from trans_rectangel.
                if (frameSelected != 1) {
                    upperImage.setImageResource(R.drawable.trans_rectangel);
                }
                filterLayout.setVisibility(View.GONE);
                brightnessLayout.setVisibility(View.GONE);
                upperImage.setVisibility(View.VISIBLE);
                selectBottomTab(R.id.relativeBotttomFrame);
                break;

            case R.id.relativeBotttomText:
                brightnessLayout.setVisibility(View.GONE);
                filterLayout.setVisibility(View.GONE);
                Intent intent = new Intent(MirrorEffectActivity.this,
                        TextEditActivity.class);
                intent.putExtra("val", "1");
                // Request code 5000 is the one onActivityResult checks before adding the returned
                // text as a sticker.
                startActivityForResult(intent, 5000);
                selectBottomTab(R.id.relativeBotttomText);
                break;

            case R.id.relativeBotttomEdit:
                selectBottomTab(R.id.relativeBotttomEdit);
                break;

            case R.id.imageButtonok5:
                filterLayout.setVisibility(View.GONE);
                // Ok commits: the last filtered bitmap becomes the source that later seekbar
                // filters start from.
                MirrorMainActivity.sourceBitmap = mirrorBitmap;
                break;

            case R.id.imageButtonCancel5:
                filterLayout.setVisibility(View.GONE);
                // Cancel rolls back by sending the unchanged source to the preview listeners;
                // mirrorBitmap itself keeps the discarded result.
                primaryListener.onBitmapReady(MirrorMainActivity.sourceBitmap);
                try {
                    secondaryListener
                            .onBitmapReady(MirrorMainActivity.sourceBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.imgButtonOk1:
                MirrorMainActivity.sourceBitmap = mirrorBitmap;
                panels[4].setVisibility(View.GONE);
                break;

            case R.id.imgButtonCancel1:
                panels[4].setVisibility(View.GONE);
                primaryListener.onBitmapReady(MirrorMainActivity.sourceBitmap);
                try {
                    secondaryListener
                            .onBitmapReady(MirrorMainActivity.sourceBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.imgButtonOk2:
                // Marks the frame as confirmed, so the Frame tab no longer resets it.
                frameSelected = 1;
                upperImage.setVisibility(View.VISIBLE);
                panels[5].setVisibility(View.GONE);
                break;

            case R.id.imgButtonCancel2:
                // Hides the overlay but leaves frameSelected as it was, so a frame confirmed
                // earlier still counts.
                upperImage.setVisibility(View.GONE);
                panels[5].setVisibility(View.GONE);
                break;

            case R.id.imageButtonOk6:
                MirrorMainActivity.sourceBitmap = mirrorBitmap;
                brightnessLayout.setVisibility(View.GONE);
                break;

            case R.id.imageButtonCancel6:
                brightnessLayout.setVisibility(View.GONE);
                primaryListener.onBitmapReady(MirrorMainActivity.sourceBitmap);
                try {
                    secondaryListener
                            .onBitmapReady(MirrorMainActivity.sourceBitmap);
                } catch (NullPointerException e) {
                }
                break;
            default:
                break;
        }

    }

    @Override
    /* ********** Main onCreate() method ********** */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, which in turn
        // must come before any view lookup.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_mirror_effect);

        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // Everything below sits in one try with an empty catch. A failure partway leaves the later
        // lists, views and listeners unset without any sign.
        try {

            if (ImageHolder.isAdEnabled(getApplicationContext())) {
                adView = (AdView) findViewById(R.id.mainLayout1);
                // addTestDevice(DEVICE_ID_EMULATOR) makes the emulator receive test ads.
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.mainLayout1);

                // With ads turned off, the banner stays in the layout but its height is set to 0,
                // which collapses it.
                adView.getLayoutParams().height = 0;
            }
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
            interstitialAd.setAdListener(new AdClosedListener(this));
            loadInterstitial();

            // The mirror list is attached before initViews, which reads
            // MirrorAdapter.currentFragment into primaryListener.
            mirrorList = (RecyclerView) findViewById(R.id.recMirror);
            mirrorAdapter = new MirrorAdapter(MirrorEffectActivity.this);
            mirrorList.setAdapter(mirrorAdapter);
            mirrorList.setHasFixedSize(true);
            mirrorList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mirrorList.setLayoutManager(layoutManager);

            /********** Panel Initialisation ***************/

            initViews();

            shapeList = (RecyclerView) findViewById(R.id.recShape);
            ShapeAdapter shapeAdapter = new ShapeAdapter(
                    MirrorEffectActivity.this);
            shapeList.setAdapter(shapeAdapter);
            shapeList.setHasFixedSize(true);
            shapeList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            shapeList.setLayoutManager(layoutManager2);

            stickerList = (RecyclerView) findViewById(R.id.recSticker);
            StickerAdapter stickerAdapter = new StickerAdapter(
                    MirrorEffectActivity.this, "1");
            stickerList.setAdapter(stickerAdapter);
            stickerList.setHasFixedSize(true);
            stickerList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager3 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
            stickerList.setLayoutManager(layoutManager3);

            ratioList = (RecyclerView) findViewById(R.id.recRatio);
            RatioAdapter ratioAdapter = new RatioAdapter(
                    MirrorEffectActivity.this);
            ratioList.setAdapter(ratioAdapter);
            ratioList.setHasFixedSize(true);
            ratioList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager4 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
            ratioList.setLayoutManager(layoutManager4);

            filterList = (RecyclerView) findViewById(R.id.recFilter);
            // FilterAdapter is given the source bitmap as it stands when the screen is created.
            FilterAdapter filterAdapter = new FilterAdapter(this,
                    MirrorMainActivity.sourceBitmap);
            filterList.setAdapter(filterAdapter);
            filterList.setHasFixedSize(true);
            filterList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager5 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
            filterList.setLayoutManager(layoutManager5);

            frameList = (RecyclerView) findViewById(R.id.recFrame);
            BorderAdapter frameAdapter = new BorderAdapter(MirrorEffectActivity.this, "1");
            frameList.setAdapter(frameAdapter);
            frameList.setHasFixedSize(true);
            frameList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager6 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);
            frameList.setLayoutManager(layoutManager6);

            editList = (RecyclerView) findViewById(R.id.recEdit);
            EffectAdapter editAdapter = new EffectAdapter(
                    MirrorEffectActivity.this, 1);
            editList.setAdapter(editAdapter);
            editList.setHasFixedSize(true);
            editList.setLayoutManager(new LinearLayoutManager(
                    MirrorEffectActivity.this));
            LinearLayoutManager layoutManager7 = new LinearLayoutManager(
                    MirrorEffectActivity.this);
            layoutManager7.setOrientation(LinearLayoutManager.HORIZONTAL);
            editList.setLayoutManager(layoutManager7);

        } catch (Exception e) {
        }

    }

    /**
     * Request 5000 is the text editor: the PNG of the text at "textimgurl" becomes a sticker over
     * the mirror, as a tap in the sticker list adds one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000 && resultCode == RESULT_OK) {
            // BitmapFactory.decodeFile returns null when the file can't be decoded, which leaves
            // an empty sticker view.
            String path = data.getStringExtra("textimgurl");
            MirrorImageView imageview = new MirrorImageView(this);
            imageview.setImageBitmap(BitmapFactory.decodeFile(path));
            // MirrorImageView reloads a recycled image from the path in its tag.
            imageview.setTag(path);
            frameLayout.addView(imageview);
        }
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreate failed before the banner lookup, which is why onDestroy,
        // onPause and onResume check it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {

        // Only stores the value; the filter runs once when the drag ends, in onStopTrackingTouch.
        this.progress = progress;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Each release builds a new GPUImage and picks the filter type for the released bar.
        // FilterAdjuster sets its strength from progress, and the result is rendered over
        // MirrorMainActivity.sourceBitmap. Every pass starts from sourceBitmap, so adjustments
        // don't stack until an Ok button commits: brightness followed by contrast shows contrast
        // alone.
        GPUImage mImageEditor = new GPUImage(this);
        switch (seekBar.getId()) {
            case R.id.seekbarBrightness:
                g filter = new g();
                mImageEditor.setFilter(filter);
                FilterAdjuster intensityFilter = new FilterAdjuster(filter);
                intensityFilter.adjust(progress);
                mImageEditor.requestRender();
                // GPUImage's getBitmapWithFilterApplied returns a new bitmap and leaves
                // sourceBitmap as it was, so Cancel can restore it.
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.seekbarWarm:
                ba filter2 = new ba();
                mImageEditor.setFilter(filter2);
                FilterAdjuster intensityFilter2 = new FilterAdjuster(filter2);
                intensityFilter2.adjust(progress);
                mImageEditor.requestRender();
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.seekbarContrast:
                m filter3 = new m();
                mImageEditor.setFilter(filter3);
                FilterAdjuster intensityFilter3 = new FilterAdjuster(filter3);
                intensityFilter3.adjust(progress);
                mImageEditor.requestRender();
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.seekbarSaturation:
                az filter4 = new az();
                mImageEditor.setFilter(filter4);
                FilterAdjuster intensityFilter4 = new FilterAdjuster(filter4);
                intensityFilter4.adjust(progress);
                mImageEditor.requestRender();
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.seekbarTunth:
                bk filter5 = new bk();
                mImageEditor.setFilter(filter5);
                FilterAdjuster intensityFilter5 = new FilterAdjuster(filter5);
                intensityFilter5.adjust(progress);
                mImageEditor.requestRender();
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            case R.id.seekbarBlur:
                ad filter6 = new ad();
                mImageEditor.setFilter(filter6);
                FilterAdjuster intensityFilter6 = new FilterAdjuster(filter6);
                intensityFilter6.adjust(progress);
                mImageEditor.requestRender();
                mirrorBitmap = mImageEditor.getBitmapWithFilterApplied(MirrorMainActivity.sourceBitmap);
                primaryListener.onBitmapReady(mirrorBitmap);
                try {
                    secondaryListener.onBitmapReady(mirrorBitmap);
                } catch (NullPointerException e) {
                }
                break;

            default:
                // A seekbar other than the six leaves mirrorBitmap and the previews untouched.
                break;
        }
    }

}
