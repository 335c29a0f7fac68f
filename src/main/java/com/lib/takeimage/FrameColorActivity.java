/*
 * Screen for choosing a frame and its tint. A grid lists the frame resource ids from FrameData,
 * and a preview shows the frame at selectedIndex drawn through colorFilter. The chosen index and
 * color are static, so they outlive the activity and the next launch starts from them. The grid,
 * color and done controls get listener objects built with this activity, while setSelectedIndex
 * and showPreview update the shared choice and its preview. The intent extras isPIPStyle and
 * pipView decide the layout: pipView 1 without the PIP style hides the color button, leaves the
 * grid empty and draws no preview.
 */
package com.lib.takeimage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class FrameColorActivity extends Activity
{	
	/**
	 * Although this is an instance method, it writes the static field, so the choice is shared by
	 * every instance.
	 */
	public void setSelectedIndex(int selectedIndex)
	{
		this.selectedIndex=selectedIndex;
	}
	public static int selectedIndex=0;
	/**
	 * Multiplying by white leaves the colors unchanged.
	 */
	public static int colorFilter=Color.WHITE;
	public static boolean colorSet=false;
	private GridView frameGrid;
	private ImageView colorImage;
	ImageView selectedImage;
	private ImageView doneImage;
	int pipView;
	NativeExpressAdView adView;
	boolean isPipStyle;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		isPipStyle=getIntent().getBooleanExtra("isPIPStyle", false);
		pipView=getIntent().getIntExtra("pipView", 0);
		setContentView(R.layout.activity_frame_color);
		// Ad setup errors are swallowed so the frame grid is still built.
		try{
			if (ImageHolder.isNetworkAvailable(getApplicationContext())){
				adView = (NativeExpressAdView) findViewById(R.id.native_medium123);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.native_medium123);
				adView.getLayoutParams().height = 0;
			}
		}catch (Exception e) {}
		
		frameGrid=(GridView)findViewById(R.id.gridViewFrames);
		colorImage=(ImageView)findViewById(R.id.imageColor);
		ArrayList<Integer> frameList=new ArrayList<Integer>();
		// For example, pipView 1 with isPipStyle false gives an empty list, while pipView 0, or
		// any pipView with isPipStyle true, fills the list with every frame id in order.
		if (pipView == 1 && !isPipStyle) {
			colorImage.setVisibility(View.GONE);
		}else{
			colorImage.setVisibility(View.VISIBLE);
			int[] frames = FrameData.frames;
		    int frameCount = frames.length;
		    for (int i = 0; i < frameCount; i++) {
		    	frameList.add(frames[i]);
		    }
		}
		FrameAdapter frameAdapter=new FrameAdapter(FrameColorActivity.this, R.layout.item_frame, frameList);
		frameGrid.setAdapter(frameAdapter);
		
		frameGrid.setOnItemClickListener(new FrameItemClickListener(this));
		selectedImage=(ImageView)findViewById(R.id.selectedImage);
		if (pipView == 1 && !isPipStyle) {

		}else{
			// selectedIndex is read without a range check, so it must be a valid index into
			// FrameData.frames.
			Bitmap frameBitmap = applyColorFilter(BitmapFactory.decodeResource(getResources(), FrameData.frames[selectedIndex]),  colorFilter);
			selectedImage.setImageBitmap(frameBitmap);
		}
		doneImage=(ImageView)findViewById(R.id.doneImage);
		
		colorImage.setOnClickListener(new ColorClickListener(this));
		doneImage.setOnClickListener(new DoneClickListener(this));
        
	}
	
	/**
	 * Copies a region one pixel narrower and one pixel shorter than the source (200x300 becomes
	 * 199x299). It then redraws that copy through a lighting filter that multiplies each channel
	 * by color and has an add term of 1.
	 */
	final Bitmap applyColorFilter(Bitmap source, int color) {
		Bitmap retBitmap = Bitmap.createBitmap(source, 0, 0,
				-1 + source.getWidth(), -1 + source.getHeight());
		Paint paint = new Paint();
		LightingColorFilter lightingFilter = new LightingColorFilter(color, 1);
		paint.setColorFilter(lightingFilter);
		Canvas canvas = new Canvas(retBitmap);
		canvas.drawBitmap(retBitmap, 0.0F, 0.0F, paint);
		return retBitmap;
	}
	
	/**
	 * Shows the selected frame in the chosen color.
	 */
	void showPreview() {
		selectedImage.setImageBitmap(applyColorFilter(BitmapFactory.decodeResource(getResources(), FrameData.frames[selectedIndex]), colorFilter));
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		default:
			return super.onKeyDown(keyCode, event);
		case KeyEvent.KEYCODE_BACK:
			finish();
			return true;
		}
	}
	
	@Override
	public void onPause(){
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume(){
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
