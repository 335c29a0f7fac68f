/*
 * Lets the user change a bitmap with GPU filters and adapter-driven lists, previewing each change
 * before committing it. The image comes in and goes out through static fields: currentBitmap must
 * be set before the activity starts, previewBitmap holds the latest uncommitted result, and
 * originalBitmap keeps the starting image. onValueChanged opens either a horizontal list or one of
 * six seek bars. Releasing a seek bar renders currentBitmap through the matching filter into
 * previewBitmap. Ok copies previewBitmap into currentBitmap, Cancel redisplays currentBitmap, and
 * Done hands currentBitmap to resultListener, when one is set, and then closes the screen.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.ad;
import jp.co.cyberagent.android.gpuimage.az;
import jp.co.cyberagent.android.gpuimage.ba;
import jp.co.cyberagent.android.gpuimage.bk;
import jp.co.cyberagent.android.gpuimage.g;
import jp.co.cyberagent.android.gpuimage.m;

public class PhotoFilterActivity extends Activity
          implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, ValueListener, BitmapListener
{
  /**
   * It is static, so it outlives the activity: onCreate reads it as the input image, and after
   * Done it still holds the committed result.
   */
  public static Bitmap currentBitmap;
  public static Bitmap previewBitmap;
  public static Bitmap originalBitmap;
  public static ProgressBar progressBar;
  FilterAdapter filterAdapter;
  ImageView previewImageView;
  OverlayAdapter lightAdapter;
  BitmapListener resultListener;
  String imageSource;
  LinearLayout filterLayout;
  TextureAdapter effectsAdapter;
  LinearLayout brightnessLayout;
  private RecyclerView editRecycler;

  private RecyclerView lightRecycler;
  private SeekBar brightnessBar;
  private SeekBar blurBar;
  private SeekBar contrastBar;
  private SeekBar saturationBar;
  private SeekBar warmBar;
  private SeekBar tunthBar;

  /**
   * All six slots are filled in onCreate, and showToolPanel reads each one, so it must not run
   * before onCreate.
   */
  private View[] seekBarViews = new View[6];
  /**
   * All six seek bars share this field: it holds the value of whichever bar moved last, and
   * onStopTrackingTouch applies that value.
   */
  int progress = 0;

  /**
   * A value of 1, 2 or 3 picks the filter, overlay or texture adapter. Any other value keeps the
   * adapter the recycler already had but still shows the panel.
   */
  private void showFilterList(int value) {
    filterLayout.setVisibility(View.VISIBLE);
    if (value == 1)
      lightRecycler.setAdapter(filterAdapter);
    else if (value == 2)
      lightRecycler.setAdapter(lightAdapter);
    else if (value == 3) {
      lightRecycler.setAdapter(effectsAdapter);
    }
    // The second layout manager replaces this one, so only the HORIZONTAL manager stays
    // in effect.
    lightRecycler.setHasFixedSize(true);
    lightRecycler.setLayoutManager(new LinearLayoutManager(this));
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    lightRecycler.setLayoutManager(layoutManager);
  }

  // 0-2 open an adapter list, 3-8 open the matching seek bar
  @Override
  public void onValueChanged(int value) {
    if (value == 0) {
      showFilterList(1);
    } else if (value == 1) {
      showFilterList(2);
    } else if (value == 2) {
      showFilterList(3);
    } else if (value == 3)
      showToolPanel(R.id.seekbarBrightness);
    else if (value == 4) {
      showToolPanel(R.id.seekbarWarm);
    } else if (value == 5) {
      showToolPanel(R.id.seekbarContrast);
    } else if (value == 6) {
      showToolPanel(R.id.seekbarSaturation);
    } else if (value == 7) {
      showToolPanel(R.id.seekbarTunth);
    } else if (value == 8)
      showToolPanel(R.id.seekbarBlur);
  }

  @Override
  public void onBitmapReady(Bitmap bitmap)
  {
    // A bitmap delivered here only becomes the preview. It reaches currentBitmap only when an Ok
    // button copies previewBitmap over.
    previewBitmap = bitmap;
    previewImageView.setImageBitmap(bitmap);
  }

  public void showToolPanel(int id) {
    brightnessLayout.setVisibility(View.VISIBLE);
    // Shows the bar whose id matches and hides the other five, so at most one bar is visible. An
    // id that matches none leaves the panel open with every bar hidden.
    for (int i = 0; i < seekBarViews.length; i++)
      if (seekBarViews[i].getId() == id)
        seekBarViews[i].setVisibility(View.VISIBLE);
      else
        seekBarViews[i].setVisibility(View.GONE);
  }

  @Override
  public void onBackPressed()
  {
    super.onBackPressed();
  }

  @Override
  public void onClick(View view)
  {
    switch (view.getId()) {
      case R.id.imgButtonDone:
        // When imageSource is "shap" the bitmap is not handed over, but the screen still closes.
        if (!"shap".equals(this.imageSource) && this.resultListener != null)
          this.resultListener.onBitmapReady(currentBitmap);

        // onBackPressed only calls super, so this finishes the activity the same way the back key
        // does.
        onBackPressed();
        break;
      case R.id.imgBurronCancel:
        this.filterLayout.setVisibility(View.GONE);
        this.previewImageView.setImageBitmap(currentBitmap);
        break;
      case R.id.imgButtonOk:
        this.filterLayout.setVisibility(View.GONE);
        currentBitmap = previewBitmap;
        this.previewImageView.setImageBitmap(currentBitmap);
        break;
      case R.id.imgButtonDelete:
        // Only the view changes here. currentBitmap keeps the committed edits, so a later Cancel
        // or Done works from those edits, not from the original.
        this.previewImageView.setImageBitmap(originalBitmap);
        break;
      case R.id.imageButtonCancel6:
        this.brightnessLayout.setVisibility(View.GONE);
        this.previewImageView.setImageBitmap(currentBitmap);
        break;
      case R.id.imageButtonOk6:
        currentBitmap = previewBitmap;
        this.brightnessLayout.setVisibility(View.GONE);
        this.previewImageView.setImageBitmap(currentBitmap);
        break;
    }
  }

  @Override
  @SuppressLint("CutPasteId")
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo_filter);
    this.previewImageView = ((ImageView)findViewById(R.id.imgFilter));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      this.imageSource = extras.getString("img");
      // originalBitmap is captured only when the launching intent has extras; otherwise it keeps
      // whatever the static field already held.
      originalBitmap = currentBitmap;
    }
    this.previewImageView.setImageBitmap(currentBitmap);
    this.filterAdapter = new FilterAdapter(this, currentBitmap);
    this.brightnessLayout = ((LinearLayout)findViewById(R.id.linearBrightness));
    this.filterLayout = ((LinearLayout)findViewById(R.id.linearLayoutFilter));
    this.lightRecycler = ((RecyclerView)findViewById(R.id.recLight));
    progressBar = (ProgressBar)findViewById(R.id.progressbar1);
    this.brightnessBar = ((SeekBar)findViewById(R.id.seekbarBrightness));
    this.warmBar = ((SeekBar)findViewById(R.id.seekbarWarm));
    this.contrastBar = ((SeekBar)findViewById(R.id.seekbarContrast));
    this.saturationBar = ((SeekBar)findViewById(R.id.seekbarSaturation));
    this.tunthBar = ((SeekBar)findViewById(R.id.seekbarTunth));
    this.blurBar = ((SeekBar)findViewById(R.id.seekbarBlur));
    this.brightnessBar.setOnSeekBarChangeListener(this);
    this.warmBar.setOnSeekBarChangeListener(this);
    this.contrastBar.setOnSeekBarChangeListener(this);
    this.saturationBar.setOnSeekBarChangeListener(this);
    this.tunthBar.setOnSeekBarChangeListener(this);
    this.blurBar.setOnSeekBarChangeListener(this);
    this.editRecycler = ((RecyclerView)findViewById(R.id.recEdit));
    this.editRecycler.setAdapter(new EffectAdapter(this, 2));
    this.editRecycler.setHasFixedSize(true);
    this.editRecycler.setLayoutManager(new LinearLayoutManager(this));
    // This horizontal manager replaces the vertical one set just above and is the one the edit
    // list keeps.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    this.editRecycler.setLayoutManager(layoutManager);
    this.seekBarViews[0] = findViewById(R.id.seekbarBrightness);
    this.seekBarViews[1] = findViewById(R.id.seekbarWarm);
    this.seekBarViews[2] = findViewById(R.id.seekbarContrast);
    this.seekBarViews[3] = findViewById(R.id.seekbarSaturation);
    this.seekBarViews[4] = findViewById(R.id.seekbarTunth);
    this.seekBarViews[5] = findViewById(R.id.seekbarBlur);
    this.lightAdapter = new OverlayAdapter(this, "F");
    this.effectsAdapter = new TextureAdapter(this, "F");
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int value, boolean fromuser)
  {
    // This also runs for programmatic changes (fromuser false). Only the release of a touch
    // triggers a render, so such a change is stored but not shown.
    this.progress = value;
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar)
  {
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar)
  {
    // A new GPUImage is built on every release, and each branch filters currentBitmap, not
    // previewBitmap, so adjustments do not stack. Example: moving the brightness bar to 70 and
    // then the contrast bar to 30 without pressing Ok leaves a preview showing only the
    // contrast-bar filter at 30.
    GPUImage gpuImage = new GPUImage(this);
    switch (seekBar.getId()) {
      case R.id.seekbarBrightness:
        g brightness = new g();
        gpuImage.setFilter(brightness);
        new FilterAdjuster(brightness).adjust(this.progress);
        gpuImage.requestRender();
        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
        break;
      case R.id.seekbarWarm:
        ba warm = new ba();
        gpuImage.setFilter(warm);
        new FilterAdjuster(warm).adjust(this.progress);
        gpuImage.requestRender();
        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
        break;
      case R.id.seekbarContrast:
        m contrast = new m();
        gpuImage.setFilter(contrast);
        new FilterAdjuster(contrast).adjust(this.progress);
        gpuImage.requestRender();

        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
        break;
      case R.id.seekbarSaturation:
        az saturation = new az();
        gpuImage.setFilter(saturation);
        new FilterAdjuster(saturation).adjust(this.progress);
        gpuImage.requestRender();
        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
        break;
      case R.id.seekbarTunth:
        bk hue = new bk();
        gpuImage.setFilter(hue);
        new FilterAdjuster(hue).adjust(this.progress);
        gpuImage.requestRender();
        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
        break;
      case R.id.seekbarBlur:
        ad blur = new ad();
        gpuImage.setFilter(blur);
        new FilterAdjuster(blur).adjust(this.progress);
        gpuImage.requestRender();
        previewBitmap = gpuImage.getBitmapWithFilterApplied(currentBitmap);
        this.previewImageView.setImageBitmap(previewBitmap);
    }
  }
}
