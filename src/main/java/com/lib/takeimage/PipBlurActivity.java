/*
 * Builds an Android editing screen where the user places image stickers and text images on a
 * StickerView, picks from a list of filters, shows or hides a blur seek bar and saves the composed
 * picture. onCreate opens shared preferences, starts an interstitial ad request, reads the
 * "isPIPStyle" and "pipView" extras and then calls initViews, which wires the bottom-bar layouts
 * to listener objects and looks up frame and mask drawable ids in FrameData. Stickers arrive
 * through onActivityResult from the sticker picker and the text editor. onSave copies the
 * StickerView's final bitmap into the shared ImageHolder.bitmap and hands it to SaveBitmapTask.
 * The pixel helpers for sepia, grayscale, tint and Sobel edges stand alone and touch no activity
 * state.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.dd.threedmirroreffect.crazymirrorart.R;
import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.TextEditActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lib.views.BitmapSticker;
import com.lib.views.FilterAdapter;
import com.lib.views.FilterItem;
import com.lib.views.OnTapListener;
import com.lib.views.StickerTouchInfo;
import com.lib.views.StickerView;

import java.util.ArrayList;

/**
 * Registered as the StickerView's tap listener in initViews, so taps on placed items arrive in
 * onTap.
 */
public class PipBlurActivity extends Activity implements OnTapListener
{
    
    
    /** The stickerView. */
    StickerView stickerView;
    
    /** The blur seek bar. */
    SeekBar blurSeekBar;
    
    /** The effect layout. */
    private LinearLayout effectLayout;
    
    /** The blur layout. */
    private LinearLayout blurLayout;
    
    /** The text layout. */
    private LinearLayout textLayout;
    
    /** The sticker layout. */
    private LinearLayout stickerLayout;
    
    /** The save layout. */
    private LinearLayout saveLayout;
    
    /** The source bitmap. */
    public static Bitmap    sourceBitmap = null;
    
    /** The default level. */
    public static int       defaultLevel = 5;
    
    /** Request code for the text image. */
    private final int       REQUEST_TEXT_IMAGE = 1100;
    
    /** Request code for the sticker picker. */
    private final int       REQUEST_STICKER    = 1001;
    
    /** The is pip style. */
    boolean                 isPipStyle         = false;
    
    /** The drawable ids of the frame picture and its window shape; -1 while no frame is chosen. */
    int                     frameId            = -1, maskId = -1;
    
    /** The pip view. */
    int                     pipView;
    
    /** The blur enabled. */
    private boolean         blurEnabled        = true;
    /** The filter adapter. */
    FilterAdapter           filterAdapter;
    
    /** The prefs editor. */
    SharedPreferences.Editor prefsEditor;
    
    /** The prefs. */
    private SharedPreferences prefs;
    
    /** The interstitial ad. */
    InterstitialAd interstitialAd;
    
    /**
     * Clamp color.
     *
     * @param color the color
     * @return the int
     */
    private int clampColor(int color){
        // Limits an int to the 0..255 channel range, so -5 becomes 0, 300 becomes 255 and 128 is
        // returned as is.
        return (color < 0) ? 0 : ((color > 255) ? 255 : color);
    }
    
    /**
     * Luminance.
     *
     * @param r the r
     * @param g the g
     * @param b the b
     * @return the int
     */
    private int luminance(int r, int g, int b){
        // Weighted grey level of an RGB triple, truncated to int. The weights add up to 0.989, so
        // white (255,255,255) gives 76.245 + 147.9 + 28.05 = 252.195, which becomes 252.
        return (int)(0.299 * r + 0.58 * g + 0.11 * b);
    }
    
    /**
     * Apply sepia.
     *
     * @param bitmap the bitmap
     * @return the bitmap
     */
    public static Bitmap applySepia(Bitmap bitmap) {
        // image size 
        int width = bitmap.getWidth();
        // Reads the size once, because the pixel buffer and the output bitmap must both use
        // exactly width by height.
        int height = bitmap.getHeight();
        // create output bitmap 
        Bitmap outputBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        // pixel information 
        int R, G, B;
        int pixel;
        // get pixels from the original image 
        int[] pixels = new int[width * height];
        // Copies the whole image row by row with stride width, so pixel (x, y) sits at index x + y
        // * width, which the loop below relies on.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // scan through all pixels 
        for (int y = 0; y < height; ++y) {
            for (int x = 0; x < width; ++x) {
                // get pixel color 
                pixel = pixels[x + (y * width)];
                // get color on each channel 
                R = Color.red(pixel);
                G = Color.green(pixel);
                B = Color.blue(pixel);
                // apply sepia matrix 
                int r = (int)(.393 * R + 0.769 * G + 0.189 * B);
                // All the weights are positive and the inputs are 0..255, so r, g and b can never
                // go below zero and only the upper clamp is needed. For white input, r = 1.351 *
                // 255 = 344, g = 1.203 * 255 = 306 and b = 0.937 * 255 = 238, so white becomes
                // (255, 255, 238) after clamping.
                int g = (int)(0.349 * R + 0.686 * G + 0.168 * B);
                int b = (int)(0.272 * R + 0.534 * G + 0.131 * B);
                // clamp value 
                if (r > 255) {
                    r = 255;
                }
                if (g > 255) {
                    g = 255;
                }
                if (b > 255) {
                    b = 255;
                }
                // set new pixel color to output image 
                pixels[x + (y * width)] = Color.argb(0xFF, r, g, b);
            }
        }
        // The buffer is written back in the same row-major layout. The output is RGB_565, so any
        // source transparency is lost and each channel is stored at 5 or 6 bits, which also
        // quantises the sepia tones.
        outputBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // return final image 
        return outputBitmap;
    }
    
    /**
     * Tint bitmap.
     *
     * @param inBitmap the in bitmap
     * @param color the color
     * @return the bitmap
     */
    Bitmap tintBitmap(Bitmap inBitmap, int color) {
        // Copies the input minus its last column and last row, so a 100x80 bitmap gives a 99x79
        // result.
        Bitmap outBitmap = Bitmap.createBitmap(inBitmap, 0, 0, inBitmap.getWidth() - 1, inBitmap.getHeight() - 1);
        Paint paint = new Paint();
        // LightingColorFilter multiplies each channel by the matching channel of color divided by
        // 255, then adds the add color. Here the add color is the int 1, that is 0x000001, which
        // adds 1 to blue only.
        ColorFilter filter = new LightingColorFilter(color, 1);
        paint.setColorFilter(filter);
        Canvas canvas = new Canvas(outBitmap);
        // The copy is drawn onto its own canvas at the origin, so the tint is applied in place on
        // outBitmap.
        canvas.drawBitmap(outBitmap, 0, 0, paint);
        return outBitmap;
    }
    
    /**
     * Show interstitial.
     */
    final void showInterstitial(){
        // When no ad is ready yet this call only starts a request, so the ad can appear only on a
        // later call.
        if (interstitialAd!=null && interstitialAd.isLoaded())
            interstitialAd.show();
        else
            loadInterstitialAd();
    }
    
    /**
     * Load sticker file.
     *
     * @param filePath the file path
     */
    private void loadStickerFile(String filePath){
        // decodeFile gives null when the file is missing or cannot be decoded. In that case
        // nothing is added and nothing is redrawn.
        Bitmap bitmap=BitmapFactory.decodeFile(filePath);
        if (bitmap!=null) {
            stickerView.addSticker(new BitmapSticker(bitmap,getResources()));
            // Offsets that centre the bitmap in the view. For a 1080x1080 view and a 400x300
            // bitmap this gives (340, 390). A bitmap larger than the view gives negative offsets.
            int[] startPos=new int[]{
                    stickerView.getWidth()/2- bitmap.getWidth()/2,
                    stickerView.getHeight()/2- bitmap.getHeight()/2
                };
            // Hands the computed centre offsets to the StickerView for the sticker just added.
            stickerView.positionSticker(this, true,startPos);
            // Requests a redraw so the new sticker shows at once.
            stickerView.invalidate();
        }
    }
    
    /**
     * Load interstitial ad.
     */
    final void loadInterstitialAd(){
        // Skips the request while an ad is already loaded, so a ready ad is not replaced. The
        // request is tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {

            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }
// confirm sticker
    /**
     * Show confirm dialog.
     *
     * @param view the view
     * @param info the info
     */
    @SuppressLint("InflateParams")
    private void showConfirmDialog(Object item,StickerTouchInfo info){
        // Builds the remove-sticker prompt for the item that was tapped. The info argument is not
        // read here.
        AlertDialog.Builder dlg=new AlertDialog.Builder(this);
        // The layout is inflated with no parent because the dialog adopts it through setView.
        View confirmView=getLayoutInflater().inflate(R.layout.dialog_remove_sticker,null,false);
        dlg.setView(confirmView);


        Button yes=((Button) confirmView.findViewById(R.id.btnYesDialog));
        Button no=((Button) confirmView.findViewById(R.id.btnNoDialog));

        final AlertDialog alertDialog=dlg.create();
        // The dialog is created and shown before the buttons are wired. Each listener receives the
        // AlertDialog so it can close it.
        alertDialog.show();

        // The confirm listener receives the tapped item, so it knows which sticker the answer
        // applies to.
        yes.setOnClickListener(new ConfirmClickListener(this,item,alertDialog));
        no.setOnClickListener(new DialogDismissListener(this,alertDialog));
    }

    /**
     * Setup filters.
     */
    private void setupFilters(){
        // Each FilterItem pairs a numeric id, a label and a thumbnail drawable. The ids are not
        // contiguous: 3, 4 and 5 are never used. The label "Gray" is given to two items with
        // different ids, 0 and 33.
        FilterItem none = new FilterItem(
                0,
                "Gray",
                getResources().getDrawable(R.drawable.fil_2));

        FilterItem amatorka = new FilterItem(
                1,
                "Old Photo",
                getResources().getDrawable(R.drawable.fil_3));

        FilterItem sketch = new FilterItem(
                6,
                "Pencil Sketch",
                getResources().getDrawable(R.drawable.fil_4));

        // Original has id 2 but is added to the adapter first, ahead of the items with ids 0, 1
        // and 6.
        FilterItem Orignal = new FilterItem(
                2,
                "Original",
                getResources().getDrawable(R.drawable.fil_1));

        FilterItem sipa = new FilterItem(
                7,
                "Sepia",
                getResources().getDrawable(R.drawable.fil_5));

        FilterItem Saturate = new FilterItem(
                8,
                "Saturate",
                getResources().getDrawable(R.drawable.fil_6));

        FilterItem Contrast = new FilterItem(
                9,
                "Contrast",
                getResources().getDrawable(R.drawable.fil_7));

        FilterItem Sharpen = new FilterItem(
                10,
                "Sharpen",
                getResources().getDrawable(R.drawable.fil_8));

        FilterItem Blur = new FilterItem(
                11,
                "Blur",
                getResources().getDrawable(R.drawable.fil_9));

        FilterItem Gama = new FilterItem(
                12,
                "Gama",
                getResources().getDrawable(R.drawable.fil_10));

        FilterItem Posterize = new FilterItem(
                13,
                "Posterize",
                getResources().getDrawable(R.drawable.fil_11));


        FilterItem Invert = new FilterItem(
                14,
                "Invert",
                getResources().getDrawable(R.drawable.fil_12));

        FilterItem Alpha = new FilterItem(
                15,
                "Alpha",
                getResources().getDrawable(R.drawable.fil_13));

        FilterItem Brighten = new FilterItem(
                16,
                "Brighten",
                getResources().getDrawable(R.drawable.fil_14));

        FilterItem BoostRed = new FilterItem(
                17,
                "BoostRed",
                getResources().getDrawable(R.drawable.fil_15));

        FilterItem Adjust = new FilterItem(
                18,
                "Adjust",
                getResources().getDrawable(R.drawable.fil_16));

        FilterItem Slumber = new FilterItem(
                19,
                "Slumber",
                getResources().getDrawable(R.drawable.fil_17));

        FilterItem Perpeta = new FilterItem(
                20,
                "Perpeta",
                getResources().getDrawable(R.drawable.fil_18));

        FilterItem Greenish = new FilterItem(
                21,
                "Greenish",
                getResources().getDrawable(R.drawable.fil_19));

        FilterItem Expose = new FilterItem(
                22,
                "Expose",
                getResources().getDrawable(R.drawable.fil_20));

        FilterItem Lomo = new FilterItem(
                23,
                "Lomo",
                getResources().getDrawable(R.drawable.fil_21));

        FilterItem Earlybird = new FilterItem(
                24,
                "EarlyBird",
                getResources().getDrawable(R.drawable.fil_22));

        FilterItem Earlybird2 = new FilterItem(
                25,
                "EarlyBird2",
                getResources().getDrawable(R.drawable.fil_23));

        FilterItem Anna1 = new FilterItem(
                26,
                "Anna1",
                getResources().getDrawable(R.drawable.fil_24));

        FilterItem Anna2 = new FilterItem(
                27,
                "Anna2",
                getResources().getDrawable(R.drawable.fil_25));

        FilterItem Sepia2 = new FilterItem(
                28,
                "Sepia2",
                getResources().getDrawable(R.drawable.fil_26));

        FilterItem BlueGreen = new FilterItem(
                29,
                "Bluegreen",
                getResources().getDrawable(R.drawable.fil_27));

        FilterItem Pop1 = new FilterItem(
                30,
                "Pop1",
                getResources().getDrawable(R.drawable.fil_28));

        FilterItem Pop2 = new FilterItem(
                31,
                "Pop2",
                getResources().getDrawable(R.drawable.fil_29));

        FilterItem RedScale = new FilterItem(
                32,
                "RedScale",
                getResources().getDrawable(R.drawable.fil_30));

        FilterItem Gray = new FilterItem(
                33,
                "Gray",
                getResources().getDrawable(R.drawable.fil_31));

        FilterItem Toster = new FilterItem(
                34,
                "Toster",
                getResources().getDrawable(R.drawable.fil_32));

        FilterItem FDeffect1 = new FilterItem(
                35,
                "FDeffect1",
                getResources().getDrawable(R.drawable.fil_33));

        FilterItem FDeffect2 = new FilterItem(
                36,
                "FDeffect2",
                getResources().getDrawable(R.drawable.fil_34));

        FilterItem FDeffect3 = new FilterItem(
                37,
                "FDeffect3",
                getResources().getDrawable(R.drawable.fil_35));

        FilterItem FDeffect4 = new FilterItem(
                38,
                "FDeffect4",
                getResources().getDrawable(R.drawable.fil_36));

        FilterItem FDeffect5 = new FilterItem(
                39,
                "FDeffect5",
                getResources().getDrawable(R.drawable.fil_37));

        FilterItem FDeffect6 = new FilterItem(
                40,
                "FDeffect6",
                getResources().getDrawable(R.drawable.fil_38));

        FilterItem FDeffect7 = new FilterItem(
                41,
                "FDeffect7",
                getResources().getDrawable(R.drawable.fil_39));

        FilterItem FDeffect8 = new FilterItem(
                42,
                "FDeffect8",
                getResources().getDrawable(R.drawable.fil_40));

        FilterItem FDeffect9 = new FilterItem(
                43,
                "FDeffect9",
                getResources().getDrawable(R.drawable.fil_41));

        FilterItem FDeffect10 = new FilterItem(
                44,
                "FDeffect10",
                getResources().getDrawable(R.drawable.fil_42));

        FilterItem FDeffect11 = new FilterItem(
                45,
                "FDeffect11",
                getResources().getDrawable(R.drawable.fil_43));

        FilterItem FDeffect12 = new FilterItem(
                46,
                "FDeffect12",
                getResources().getDrawable(R.drawable.fil_44));

        FilterItem FDeffect13 = new FilterItem(
                47,
                "FDeffect13",
                getResources().getDrawable(R.drawable.fil_45));

        FilterItem FDeffect14 = new FilterItem(
                48,
                "FDeffect14",
                getResources().getDrawable(R.drawable.fil_46));

        FilterItem FDeffect15 = new FilterItem(
                49,
                "FDeffect15",
                getResources().getDrawable(R.drawable.fil_47));

        FilterItem FDeffect16 = new FilterItem(
                50,
                "FDeffect16",
                getResources().getDrawable(R.drawable.fil_48));

        FilterItem FDeffect17 = new FilterItem(
                51,
                "FDeffect17",
                getResources().getDrawable(R.drawable.fil_49));

        FilterItem FDeffect18 = new FilterItem(
                52,
                "FDeffect18",
                getResources().getDrawable(R.drawable.fil_50));

        FilterItem FDeffect19 = new FilterItem(
                53,
                "FDeffect19",
                getResources().getDrawable(R.drawable.fil_51));

        FilterItem FDeffect20 = new FilterItem(
                54,
                "FDeffect20",
                getResources().getDrawable(R.drawable.fil_52));

        FilterItem FDeffect21 = new FilterItem(
                55,
                "FDeffect21",
                getResources().getDrawable(R.drawable.fil_53));

        FilterItem FDeffect22 = new FilterItem(
                56,
                "FDeffect22",
                getResources().getDrawable(R.drawable.fil_54));

        FilterItem FDeffect23 = new FilterItem(
                57,
                "FDeffect23",
                getResources().getDrawable(R.drawable.fil_55));

        FilterItem FDeffect24 = new FilterItem(
                58,
                "FDeffect24",
                getResources().getDrawable(R.drawable.fil_56));

        FilterItem FDeffect25 = new FilterItem(
                59,
                "FDeffect25",
                getResources().getDrawable(R.drawable.fil_57));

        FilterItem FDeffect26 = new FilterItem(
                60,
                "FDeffect26",
                getResources().getDrawable(R.drawable.fil_58));

        FilterItem FDeffect27 = new FilterItem(
                61,
                "FDeffect27",
                getResources().getDrawable(R.drawable.fil_59));

        FilterItem FDeffect28 = new FilterItem(
                62,
                "FDeffect28",
                getResources().getDrawable(R.drawable.fil_60));

        FilterItem FDeffect29 = new FilterItem(
                63,
                "FDeffect29",
                getResources().getDrawable(R.drawable.fil_61));

        FilterItem FDeffect30 = new FilterItem(
                64,
                "FDeffect30",
                getResources().getDrawable(R.drawable.fil_62));

        FilterItem FDeffect31 = new FilterItem(
                65,
                "FDeffect31",
                getResources().getDrawable(R.drawable.fil_63));

        FilterItem FDeffect32 = new FilterItem(
                66,
                "FDeffect32",
                getResources().getDrawable(R.drawable.fil_64));

        FilterItem FDeffect33 = new FilterItem(
                67,
                "FDeffect33",
                getResources().getDrawable(R.drawable.fil_65));

        FilterItem FDeffect34 = new FilterItem(
                68,
                "FDeffect34",
                getResources().getDrawable(R.drawable.fil_66));

        FilterItem FDeffect35 = new FilterItem(
                69,
                "FDeffect35",
                getResources().getDrawable(R.drawable.fil_67));

        FilterItem FDeffect36 = new FilterItem(
                70,
                "FDeffect36",
                getResources().getDrawable(R.drawable.fil_68));

        FilterItem FDeffect37 = new FilterItem(
                71,
                "FDeffect37",
                getResources().getDrawable(R.drawable.fil_69));

        FilterItem FDeffect38 = new FilterItem(
                72,
                "FDeffect38",
                getResources().getDrawable(R.drawable.fil_70));

        FilterItem FDeffect39 = new FilterItem(
                73,
                "FDeffect39",
                getResources().getDrawable(R.drawable.fil_71));

        FilterItem FDeffect40 = new FilterItem(
                74,
                "FDeffect40",
                getResources().getDrawable(R.drawable.fil_72));

        // The adapter is built with a vertical orientation and owns the filter list from here on.
        filterAdapter = new FilterAdapter(this, LinearLayout.VERTICAL);
        // Items are added in this order: Original, then id 0, 1 and 6, then ids 7 through 34 in
        // ascending order.
        filterAdapter.addFilter(Orignal);
        filterAdapter.addFilter(none);
        filterAdapter.addFilter(amatorka);
        filterAdapter.addFilter(sketch);
        filterAdapter.addFilter(sipa);
        filterAdapter.addFilter(Saturate);
        filterAdapter.addFilter(Contrast);
        filterAdapter.addFilter(Sharpen);
        filterAdapter.addFilter(Blur);
        filterAdapter.addFilter(Gama);
        filterAdapter.addFilter(Posterize);
        filterAdapter.addFilter(Invert);
        filterAdapter.addFilter(Alpha);
        filterAdapter.addFilter(Brighten);
        filterAdapter.addFilter(BoostRed);
        filterAdapter.addFilter(Adjust);
        filterAdapter.addFilter(Slumber);
        filterAdapter.addFilter(Perpeta);
        filterAdapter.addFilter(Greenish);
        filterAdapter.addFilter(Expose);
        filterAdapter.addFilter(Lomo);
        filterAdapter.addFilter(Earlybird);
        filterAdapter.addFilter(Earlybird2);
        filterAdapter.addFilter(Anna1);
        filterAdapter.addFilter(Anna2);
        filterAdapter.addFilter(Sepia2);
        filterAdapter.addFilter(BlueGreen);
        filterAdapter.addFilter(Pop1);
        filterAdapter.addFilter(Pop2);
        filterAdapter.addFilter(RedScale);
        filterAdapter.addFilter(Gray);
        filterAdapter.addFilter(Toster);

        // The forty FDeffect items carry ids 35 through 74 and use drawables fil_33 through fil_72
        // in step. With the block above, all 72 items built in this method are added.
        filterAdapter.addFilter(FDeffect1);
        filterAdapter.addFilter(FDeffect2);
        filterAdapter.addFilter(FDeffect3);
        filterAdapter.addFilter(FDeffect4);
        filterAdapter.addFilter(FDeffect5);
        filterAdapter.addFilter(FDeffect6);
        filterAdapter.addFilter(FDeffect7);
        filterAdapter.addFilter(FDeffect8);
        filterAdapter.addFilter(FDeffect9);
        filterAdapter.addFilter(FDeffect10);
        filterAdapter.addFilter(FDeffect11);
        filterAdapter.addFilter(FDeffect12);
        filterAdapter.addFilter(FDeffect13);
        filterAdapter.addFilter(FDeffect14);
        filterAdapter.addFilter(FDeffect15);
        filterAdapter.addFilter(FDeffect16);
        filterAdapter.addFilter(FDeffect17);
        filterAdapter.addFilter(FDeffect18);
        filterAdapter.addFilter(FDeffect19);
        filterAdapter.addFilter(FDeffect20);
        filterAdapter.addFilter(FDeffect21);
        filterAdapter.addFilter(FDeffect22);
        filterAdapter.addFilter(FDeffect23);
        filterAdapter.addFilter(FDeffect24);
        filterAdapter.addFilter(FDeffect25);
        filterAdapter.addFilter(FDeffect26);
        filterAdapter.addFilter(FDeffect27);
        filterAdapter.addFilter(FDeffect28);
        filterAdapter.addFilter(FDeffect29);
        filterAdapter.addFilter(FDeffect30);
        filterAdapter.addFilter(FDeffect31);
        filterAdapter.addFilter(FDeffect32);
        filterAdapter.addFilter(FDeffect33);
        filterAdapter.addFilter(FDeffect34);
        filterAdapter.addFilter(FDeffect35);
        filterAdapter.addFilter(FDeffect36);
        filterAdapter.addFilter(FDeffect37);
        filterAdapter.addFilter(FDeffect38);
        filterAdapter.addFilter(FDeffect39);
        filterAdapter.addFilter(FDeffect40);
        // Selections made through the adapter are passed to a listener that holds this activity.
        filterAdapter.setOnFilterSelectListener(new FilterSelectListener(this));
    }

    //Save
    /**
     * Save bitmap.
     *
     * @param b the b
     */
    private void saveBitmap(Bitmap b){
        // This activity is passed as both leading arguments, together with the bitmap to write.
        new SaveBitmapTask(this,this,b).execute();
}
    /**
     * To grayscale.
     *
     * @param src the src
     * @return the bitmap
     */
    final Bitmap toGrayscale(Bitmap src) {
        // The output is a new ARGB_8888 bitmap of the same size, so the source is left untouched
        // and its alpha is kept.
        Bitmap dest = Bitmap.createBitmap(src.getWidth(), src.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(dest);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrix cm = new ColorMatrix();
        // Saturation 0 turns the colour matrix into a weighted grey conversion that sets all three
        // channels to the same value.
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        p.setColorFilter(f);
        // Drawing at (0, 0) keeps the grey copy aligned pixel for pixel with the source.
        c.drawBitmap(src, 0, 0, p);
        return dest;
    }
    
    /**
     * Inits the views.
     */
    private void initViews(){
        
        // Precondition: the launching intent must carry extras, because getExtras returns null
        // when it has none. A missing "SelectedFrame" key gives index 0.
        Intent intent = getIntent();
        Bundle b = intent.getExtras();
        int index = b.getInt("SelectedFrame", 0);
        stickerView=((StickerView)findViewById(R.id.pipblurSticker));

        // Taps on items in the sticker view are routed to onTap on this activity.
        stickerView.setOnTapListener(this);
        
        effectLayout = (LinearLayout) findViewById(R.id.pipblurLinearEffect);
        blurLayout = (LinearLayout) findViewById(R.id.pipblurLinearBlur);
        textLayout = (LinearLayout) findViewById(R.id.pipblurLinearText);
        stickerLayout = (LinearLayout) findViewById(R.id.pipblurLinearSticker);
        saveLayout = (LinearLayout)findViewById(R.id.pipblurLinearSave);
        
        // Each bottom-bar layout gets its own click listener object that holds this activity.
        effectLayout.setOnClickListener(new StyleClickListener(this));
        blurLayout.setOnClickListener(new BlurScaleClickListener(this));
        textLayout.setOnClickListener(new AddTextClickListener(this));
        stickerLayout.setOnClickListener(new AddStickerClickListener(this));
        saveLayout.setOnClickListener(new SaveClickListener(this));
        
        // Relies on isPipStyle already holding the intent extra, which onCreate sets before
        // calling this method.
        if (isPipStyle) blurLayout.setVisibility(View.GONE);
        else blurLayout.setVisibility(View.VISIBLE);
        
        // blur seekbar
        blurSeekBar = (SeekBar) findViewById(R.id.pipblurSeekBar);
        // Initial slider position, set before the listener is attached so this setProgress call is
        // not reported to ScaleSeekListener.
        blurSeekBar.setProgress(25);
        // Changes to the slider from here on go to ScaleSeekListener.
        blurSeekBar.setOnSeekBarChangeListener(new ScaleSeekListener(this));
        
        if (isPipStyle) {
            // index comes from the "SelectedFrame" extra and defaults to 0. It must be a valid
            // position in both FrameData.framePictures and FrameData.windowShapes, or the lookup
            // throws.
            frameId = FrameData.framePictures[index];
            maskId = FrameData.windowShapes[index];
        }
        else{
            // This is the else branch, so isPipStyle is false here and the test reduces to pipView
            // != 1. When pipView is 1, frameId and maskId keep their initial -1.
            if (pipView != 1 || isPipStyle) {
                frameId = FrameData.framePictures[index];
                maskId = FrameData.windowShapes[index];
            }
        }
    }
    
    /**
     * Load stickers.
     */
    final void loadStickers() {
        // Builds a FilterTask from this activity and a FrameLoader that also holds this activity,
        // then starts it.
        FilterTask filterTask = new FilterTask(
                this,
                new FrameLoader(this));
        filterTask.execute();
    }

    /** {@inheritDoc} */
    @Override
    public void onTap(Object item, StickerTouchInfo info) {
        // A tap on empty space gives null and is ignored. Only BitmapSticker items open the remove
        // prompt, and items of any other type return silently.
        if(item!=null) {
            if (!(item instanceof BitmapSticker))
                return;
            showConfirmDialog(item, info);
        }
    }
    
    /**
     * Sobel edges.
     *
     * @param bitmap the bitmap
     * @return the bitmap
     */
    public Bitmap sobelEdges(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // The output uses the input's config. Its border rows and columns are never written below,
        // so they keep whatever the new bitmap starts with.
        Bitmap bitmapOut = Bitmap.createBitmap(w, h, bitmap.getConfig());
        int[] pixels = new int[w * h];
        // g is indexed [x][y], while the flat pixels array is indexed y * w + x. The gradient
        // arrays below follow the same [x][y] order.
        int[][] g = new int[w][h];

        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // Rebuilds each pixel with alpha forced to 0xFF while keeping its RGB bits, so
        // transparency takes no part in the luminance step.
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int red = (pixels[i * w + j] >> 16) & 0xFF;
                int green = (pixels[i * w + j] >> 8) & 0xFF;

                int blue = (pixels[i * w + j]) & 0xFF;
                
                // Store the result inside the pixel
                pixels[i * w + j] = 0xFF000000 | (red << 16) | (green << 8) | (blue);
            }
        }
        
        // One grey paint for each level
        Paint[] greys = new Paint[256];
        // One Paint is cached per grey level 0..255, so the combine loop only has to index into
        // the table.
        for (int k = 0; k <= 255; k++) {
            Paint p = new Paint();
            p.setColor(Color.rgb(k, k, k));
            greys[k] = p;
        }
        
        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                // Stores the grey level of each pixel. With the luminance weights the largest
                // possible value is 252.
                g[j][i] = luminance((pixels[i * w + j] & 0xFF0000) >>> 16, (pixels[i * w + j] & 0xFF00) >>> 8, (pixels[i * w + j] & 0xFF));
            }
        }

        /** Gradients along y **/
        int[][] v = new int[w][h];
        // Vertical gradient over the 3x3 window whose top-left corner is (j, i): the bottom row
        // minus the top row, with weights 1, 2, 1. The bounds h - 2 and w - 2 keep i + 2 and j + 2
        // inside the image. If either side is below 3 no window fits and the output stays as
        // created.
        for (int i = 0; i < h - 2; i++) {
            for (int j = 0; j < w - 2; j++) {
                v[j][i] = -g[j][i] + g[j][i + 2]
                        - 2 * g[j + 1][i] + 2 * g[j + 1][i + 2]
                        - g[j + 2][i] + g[j + 2][i + 2];
            }
        }

        /** Gradients along x **/
        int[][] h1 = new int[w][h];
        for (int i = 0; i < h - 2; i++) {
            for (int j = 0; j < w - 2; j++) {
                // Horizontal gradient for the same window: the left column minus the right column,
                // with weights 1, 2, 1. Where the left column is 0 and the right column is 200,
                // this gives 0 - (200 + 400 + 200) = -800.
                h1[j][i] = g[j][i] + 2 * g[j][i + 1] + g[j][i + 2]
                        - g[j + 2][i] - 2 * g[j + 2][i + 1]
                        - g[j + 2][i + 2];
            }
        }

        /** Combine Gradients, written to the centre pixel of each 3x3 window **/
        for (int i = 0; i < h - 2; i++) {
            for (int j = 0; j < w - 2; j++) {
                // The edge strength is the sum of the absolute gradients, and clampColor limits it
                // to 255. In a flat area m is 0, so greys[255] gives white. In the -800 example m
                // clamps to 255, so greys[0] gives black, which draws edges dark on a light
                // background.
                int m = Math.abs(v[j][i]) + Math.abs(h1[j][i]);
                Paint p = greys[255 - clampColor(m)];
                pixels[(i + 1) * bitmap.getWidth() + j + 1] = p.getColor();
                // The result goes to the window's centre pixel, one step right and down from its
                // corner (j, i).
                bitmapOut.setPixel(j + 1, i + 1, p.getColor());
            }
        }

        bitmapOut.getPixels(pixels, 0, w, 0, 0, w, h);

        return bitmapOut;
    }

    /** {@inheritDoc} */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are processed. On any other result code this activity sets its
        // own result to RESULT_CANCELED.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_STICKER:
                    // The list holds drawable resource ids, which are decoded with decodeResource
                    // rather than read as file paths.
                    ArrayList<Integer> stickerIds = data.getIntegerArrayListExtra("StickerpathList");
                    if(stickerIds!= null) {
                        for(int i=0; i<stickerIds.size(); i++) {
                            Bitmap bitmap = BitmapFactory.decodeResource(getResources(),stickerIds.get(i));
                            if (bitmap!=null) {
                                stickerView.addSticker(new BitmapSticker(bitmap,getResources()));
                                // Each sticker is centred the same way as in loadStickerFile, with
                                // the bitmap's half-size taken off the view's centre.
                                int[] startPos=new int[]{
                                        stickerView.getWidth()/2- bitmap.getWidth()/2,
                                        stickerView.getHeight()/2- bitmap.getHeight()/2
                                    };
                                stickerView.positionSticker(this, true,startPos);
                            }
                        }
                        // A single redraw after the loop covers all the stickers added in it.
                        stickerView.invalidate();
                    }
                    break;
                case REQUEST_TEXT_IMAGE:
                    // resultCode is already known to be RESULT_OK here. The extra check on data
                    // avoids reading an extra from a null intent.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        try {
                            // The extra holds the path of an image file. loadStickerFile decodes
                            // it and adds it as a centred sticker.
                            String textImagePath = data.getStringExtra("textimgurl");
                            if (textImagePath != null)
                                loadStickerFile(textImagePath);
                            
                        } catch (Exception e) {
                            // Any failure while loading the text image is printed and otherwise
                            // ignored, so the screen stays as it was.
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        } else setResult(Activity.RESULT_CANCELED);
    }
    
    /** {@inheritDoc} */
    @Override
    public void onBackPressed() {
        // While the blur slider is showing, Back only hides it and resets the blur icon. A second
        // press leaves the screen.
        if (blurSeekBar.getVisibility()==View.VISIBLE){
            blurSeekBar.setVisibility(View.GONE);
            ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
            imgBlur.setImageResource(R.drawable.btnblur);
        }else {
            super.onBackPressed();
        }
        
    }
    
    
    
    /**
     * On blur scale.
     *
     * @param view the view
     */
    public void onBlurScale(View view) {
        // Shows or hides the blur slider, and only while blurEnabled is true. Both branches set
        // the same btnblur icon.
        if (blurEnabled) {
            if (blurSeekBar.getVisibility() == View.VISIBLE) {
                blurSeekBar.setVisibility(View.GONE);
                ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
                imgBlur.setImageResource(R.drawable.btnblur);
            }else{
                blurSeekBar.setVisibility(View.VISIBLE);
                ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
                imgBlur.setImageResource(R.drawable.btnblur);
            }
        }
    }
    
    /**
     * On click add sticker.
     *
     * @param view the view
     */
    public void onClickAddSticker(View view) {
        // The open blur slider is closed first, the same way Back does, so it is not left showing
        // when the user returns from the picker.
        if (blurSeekBar.getVisibility() == View.VISIBLE) {
            blurSeekBar.setVisibility(View.GONE);
            ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
            imgBlur.setImageResource(R.drawable.btnblur);
        }
        // The picked ids come back in onActivityResult under REQUEST_STICKER.
        startActivityForResult(new Intent(this, StickerPickerActivity.class), REQUEST_STICKER);
    }
    
    /**
     * On click add text.
     *
     * @param view the view
     */
    public void onClickAddText(View view) {
        if (blurSeekBar.getVisibility() == View.VISIBLE) {
            blurSeekBar.setVisibility(View.GONE);
            ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
            imgBlur.setImageResource(R.drawable.btnblur);
        }
        // The text image path comes back in onActivityResult under REQUEST_TEXT_IMAGE.
        startActivityForResult(new Intent(this, TextEditActivity.class), REQUEST_TEXT_IMAGE);
    }
    
    /** {@inheritDoc} */
    @SuppressLint("CommitPrefEdits")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up every view in it by id.
        setContentView(R.layout.activity_pip_blur);
        
        ///  Share Prfs

            prefs = getSharedPreferences("myshare", MODE_PRIVATE);
            // The editor is created once and kept in a field. The CommitPrefEdits suppression on
            // this method covers creating an editor without committing it here.
            prefsEditor = prefs.edit();


        // init Interstial
        interstitialAd = new InterstitialAd(this);
        // The ad unit id comes from a string resource.
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        // The ad listener holds this activity so it can act when the ad closes.
        interstitialAd.setAdListener(new AdClosedListener(this));
        // The load starts at creation so that a later showInterstitial call can find a loaded ad.
        loadInterstitialAd();


        
        // get flag as pip
        isPipStyle = getIntent().getBooleanExtra("isPIPStyle", isPipStyle);
        // The default of 0 differs from 1, so without this extra a non-PIP launch still looks up
        // frame and mask ids.
        pipView = getIntent().getIntExtra("pipView", 0);
        initViews();

        
        // Registered after initViews has assigned stickerView. The listener runs on global layout
        // passes, when the view has been measured.
        stickerView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutBitmapListener(this));

        // The filter adapter is built last, after the views are wired, and onStyle depends on it.
        setupFilters();
    }
    
    /**
     * On save.
     *
     * @param view the view
     */
    public void onSave(View view) {

        try{
            // getFinalBitmap is called twice, and the result of the second call is stored in the
            // shared ImageHolder.bitmap and saved. A null result shows a toast instead of saving.
            if(stickerView.getFinalBitmap() != null) {
                ImageHolder.bitmap = stickerView.getFinalBitmap();
                saveBitmap(ImageHolder.bitmap);
            }else{

                Toast.makeText(this,"Please Add photo and create collage !!!",Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){}

    }
    
    /**
     * On style.
     *
     * @param view the view
     */
    public void onStyle(View view) {
        // Closes an open blur slider first so it does not stay over the filter choice.
        if (blurSeekBar.getVisibility() == View.VISIBLE) {
            blurSeekBar.setVisibility(View.GONE);
            ImageView imgBlur = (ImageView)findViewById(R.id.pipblurImgBlur);
            imgBlur.setImageResource(R.drawable.btnblur);
        }
        // The click view is forwarded to the adapter, which handles the filter choice itself.
        filterAdapter.handleClick(view);
    }
}
