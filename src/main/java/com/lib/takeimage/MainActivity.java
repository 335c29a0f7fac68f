/*
 * Start screen: it shows an ad when a network is available, collapses the ad slot otherwise, and
 * hands the start button's clicks to a StartClickListener built with this activity. onGallery
 * opens MirrorMainActivity and finishes this one, and the back key finishes it too. Lifecycle
 * calls are forwarded to the ad view when one was found.
 */
package com.lib.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;
import com.dd.threedmirroreffect.crazymirrorart.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;

public class MainActivity extends Activity {

	private ImageButton startButton;
	NativeExpressAdView adView;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Failures in ad setup are ignored. If the failure happens before the lookup, adView stays
		// null, which the lifecycle methods check for.
		try{
			if (ImageHolder.isNetworkAvailable(getApplicationContext())){
				adView = (NativeExpressAdView) findViewById(R.id.native_medium);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			} else {
				adView = (NativeExpressAdView) findViewById(R.id.native_medium);
				adView.getLayoutParams().height = 0;
			}
		}catch (Exception e) {
			
		}
		
		startButton=(ImageButton)findViewById(R.id.startBtn);
        
        startButton.setOnClickListener(new StartClickListener(this));
        
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	public void onGallery(View view) {
		Intent intent = new Intent(this, MirrorMainActivity.class);
		startActivity(intent);
		// Finishing removes this screen from the back stack, so leaving MirrorMainActivity does
		// not return here.
		finish();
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
