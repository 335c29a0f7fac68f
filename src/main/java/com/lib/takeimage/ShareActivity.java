/*
 * Shows the finished image and offers ways to share it. The path comes from the "myshare"
 * preferences under "path", defaulting to a PNG named from ImageHolder's folder and file names
 * under dcim on external storage; the preview, shareImage and the reward handler all use it. With
 * a network it loads a native ad and a web page; without one the ad slot collapses and the web
 * view is hidden. A rewarded video is requested on create, and its reward rewrites the file from
 * ImageHolder.currentBitmap, registers it and reloads the preview.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.MoreAppsClickListener;
import com.dd.threedmirroreffect.crazymirrorart.R;
import com.dd.threedmirroreffect.crazymirrorart.RateUsClickListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lib.views.UrlProvider;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

public class ShareActivity extends Activity implements RewardedVideoAdListener{

	private String blank = " ";
	private ImageView bitmapsImage;
    private ImageView whatsappImage;
    private ImageView shareAllImage;
    private ImageView rateUsImage;
    private ImageView moreAppsImage;
	SharedPreferences preferences;
	NativeExpressAdView adView;
	RewardedVideoAd rewardedVideoAd;
	private WebView webView;
	private Bitmap bitmap;
	private File imageFile;
	private String imagePath;
	private ImageLoader imageLoader;
	private DisplayImageOptions options;
	
	/**
	 * Registers the file with the media store as a PNG by its absolute path, so galleries can list
	 * it; any failure is ignored.
	 */
	private void saveToGallery(File toSaveImagePath) {
		try {
			Uri imageFileUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
			ContentValues contentValues = new ContentValues();
			contentValues.put(MediaStore.MediaColumns.DATA, toSaveImagePath.getAbsolutePath());
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
			getContentResolver().insert(imageFileUri, contentValues);
		} catch (Exception ignored) {
		}
	}

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share);

		bitmapsImage = (ImageView) findViewById(R.id.share_image_bitmaps);
		whatsappImage = (ImageView) findViewById(R.id.share_image_whatsapp);
		
		// Initializes the ads library before the rewarded video instance is fetched below.
		MobileAds.initialize(ShareActivity.this,"ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
		
		preferences = getSharedPreferences("myshare", Context.MODE_PRIVATE);
		imageLoader = ImageLoader.getInstance();
        options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader_1).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
        // ImageHolder.shareCollage takes the stored "sharecollage" value, or 2 when none is
        // stored.
        ImageHolder.shareCollage = preferences.getInt("sharecollage", 2);
        
        // Video ad errors are ignored so the rest of the screen still sets up.
        try {
			rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
			rewardedVideoAd.setRewardedVideoAdListener(this);
			loadVideoAd();
		}catch (Exception e) {}
        
        imagePath=preferences.getString("path", Environment.getExternalStorageDirectory()+"/dcim/"+ ImageHolder.folderName + "/" +ImageHolder.fileName+".png");
        imageFile = new File(imagePath);
        imageLoader.displayImage("file://"+imageFile, bitmapsImage, options);
        
        if (ImageHolder.isNetworkAvailable(getApplicationContext())){
        	adView = (NativeExpressAdView) findViewById(R.id.native_medium);
        	AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
			adView.loadAd(adRequest);
		} else {
			adView = (NativeExpressAdView) findViewById(R.id.native_medium);
			adView.getLayoutParams().height = 0;
		}
        
        try {
        	webView = (WebView) findViewById(R.id.adsWebView);
        	if (ImageHolder.isNetworkAvailable(getApplicationContext())){
        		webView.setVisibility(View.VISIBLE);
        		webView.getSettings().setJavaScriptEnabled(true);
        		webView.getSettings().setLoadWithOverviewMode(true);
        		webView.getSettings().setUseWideViewPort(true);
        		webView.getSettings().setDomStorageEnabled(true);
        		
    			// The page address is built from ImageHolder.urlKey plus a path naming this app's
    			// package.
    			webView.loadUrl(UrlProvider.buildBaseUrl(ImageHolder.urlKey) + "Start/" + getPackageName() + ".html");
        		webView.setBackgroundColor(Color.TRANSPARENT);
    		} else {
    			webView.setVisibility(View.GONE);
    		}
    	} catch (Exception e) {
    		
    	}
        shareAllImage = (ImageView) findViewById(R.id.share_image_shareall);
        rateUsImage = (ImageView) findViewById(R.id.share_image_rateus);
        moreAppsImage = (ImageView) findViewById(R.id.share_image_moreapps);
        
        whatsappImage.setOnClickListener(new WhatsappClickListener(this));
        shareAllImage.setOnClickListener(new ShareAllClickListener(this));
        rateUsImage.setOnClickListener(new RateUsClickListener(this));
        moreAppsImage.setOnClickListener(new MoreAppsClickListener(this));
	}

	@Override
	protected void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause(){
		if (adView != null) {
			adView.pause();
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume(){
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
		if (rewardedVideoAd != null) {
			rewardedVideoAd.resume();
		}
	}

	@Override
	public void onRewarded(RewardItem item) {
		try {
			// Re-reads the path with the same default as onCreate, so it writes the same file the
			// preview shows.
			imagePath = preferences.getString("path",Environment.getExternalStorageDirectory() + "/dcim/" + ImageHolder.folderName + "/" + ImageHolder.fileName + ".png");
			File file = new File(imagePath);
			try {
				if (!file.exists()) {
					file.createNewFile();
				}
				try (FileOutputStream fos = new FileOutputStream(file)) {
					// PNG is lossless, so the quality argument 10 does not change the output.
					ImageHolder.currentBitmap.compress(Bitmap.CompressFormat.PNG,10, fos);
					fos.flush();
				}
			} catch (Exception e) {
				e.printStackTrace();
				// On a write failure it returns before the toast, the media-store insert and the
				// preview reload.
				return;
			}
			
			Toast.makeText(this, "Remove Watermarks successfully...",		Toast.LENGTH_SHORT).show();
			saveToGallery(new File(imagePath));
			
			// The preview is reloaded by decoding the rewritten file, not from currentBitmap.
			bitmap= BitmapFactory.decodeFile(imagePath);
	        bitmapsImage.setImageBitmap(bitmap);
		}catch (Exception e) {}
	}

	@Override
	public void onRewardedVideoAdClosed() {
		
	}
	
	@Override
	public void onRewardedVideoAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onRewardedVideoAdLeftApplication() {
		
	}

	@Override
	public void onRewardedVideoAdLoaded() {
		
	}

	@Override
	public void onRewardedVideoAdOpened() {
		
	}

	@Override
	public void onRewardedVideoStarted() {
		
	}
	
	/**
	 * Requests a new video only when none is loaded, so repeated calls do not reload one; errors
	 * are ignored.
	 */
	final void loadVideoAd(){
		try{
			if (rewardedVideoAd.isLoaded() == false){
				rewardedVideoAd.loadAd(getString(R.string.video_ad_unit_id),
						new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
			}
		}catch(Exception e){}
	}
	/**
	 * Sends the saved image to the app with the given package, or through the chooser when it is
	 * null. The image goes as its media store Uri, or as a file Uri when the store does not list it.
	 */
	final void shareImage(String packageName) {
		Uri uri = Uri.fromFile(new File(imagePath));
		// Looks up the media-store row whose DATA column equals imagePath, fetching only its _ID.
		Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=?",
				new String[] { imagePath }, null);
		if (cursor != null) {
			if (cursor.moveToFirst())
				uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
			cursor.close();
		}
		// The MIME type is always image/png, matching the saved file.
		Intent intent = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, uri);
		if (packageName == null) {
			startActivity(Intent.createChooser(intent, "Share via"));
			return;
		}
		startActivity(intent.setPackage(packageName));
	}

	/**
	 * Shows the video only once it has finished loading; otherwise nothing happens, and errors are
	 * ignored.
	 */
	final void showVideoAd(){
		try{
			if (rewardedVideoAd.isLoaded())
			{
				rewardedVideoAd.show();
			}
		}catch(Exception e){}
	}
}
