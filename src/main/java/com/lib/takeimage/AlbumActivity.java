/*
 * Full-screen screen that lets the user pick an image through an ImagePicker built on the album
 * layout, and returns the chosen path to the caller. The activity is the picker's selection
 * listener: onImageSelected puts the path in the result under "path" and closes. The static
 * resultStatus is reset to 0 on create and checked on each resume, after the picker refreshes;
 * when it is -1 the activity finishes. An ad is loaded when a network is available, and the ad
 * slot is collapsed otherwise.
 */
package com.lib.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class AlbumActivity extends Activity implements OnImageSelectedListener{
	
	private ImagePicker albumController;
	private LinearLayout albumLayout;
	public static int resultStatus = 0;
	NativeExpressAdView adView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_album);
		// Any error in ad setup is ignored, so the picker is still built; adView stays null if the
		// error comes before the lookup.
		try{
			if (ImageHolder.isNetworkAvailable(getApplicationContext())){
				adView = (NativeExpressAdView) findViewById(R.id.native_medium);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.native_medium);
				// A height of 0 collapses the ad slot when there is no network.
				adView.getLayoutParams().height = 0;
			}
		}catch (Exception e) {
			
		}
		albumLayout = (LinearLayout) findViewById(R.id.linearAlbum);
		albumController = new ImagePicker(this,albumLayout, this);
		resultStatus=0;
		
		
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		switch (keyCode) {
			default:
				return super.onKeyDown(keyCode, keyEvent);
			case KeyEvent.KEYCODE_BACK:
				// Finishing without setResult leaves the caller with RESULT_CANCELED and no path.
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
	protected void onResume() {
		albumController.refresh();
		if(AlbumActivity.resultStatus==-1 ){
			finish();
		}
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onImageSelected(String path) {
		Intent intent = new Intent();
		intent.putExtra("path", path);
		setResult(RESULT_OK, intent);
		finish();
	}
}
