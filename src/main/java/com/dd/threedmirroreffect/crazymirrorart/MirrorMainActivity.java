/*
 * Acts as the start screen. Each picture button re-reads the screen size, recycles the shared
 * sourceBitmap, opens AlbumActivity for a result under its own request code, then shows or
 * preloads an interstitial ad. onActivityResult decodes the chosen file into the static
 * sourceBitmap, at a size bounded by the screen, and starts the matching editing screen. Those
 * screens read the picture from that field rather than from an extra, and the static screen size
 * is shared the same way. Back presses and a storage-permission warning are also handled here.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lib.takeimage.AlbumActivity;
import com.lib.takeimage.FrameColorActivity;
import com.lib.takeimage.PhotoLoader;
import com.lib.views.UrlProvider;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MirrorMainActivity extends Activity {

	/**
	 * Set by each button handler before picking, and read in onActivityResult to decide whether
	 * FrameColorActivity gets the isPIPStyle extra.
	 */
	boolean isPipStyle = false;
	/**
	 * The single picture shared with other screens. It is set in onActivityResult, and recycled
	 * then nulled before each new pick, so the field never refers to a recycled bitmap.
	 */
	public static Bitmap sourceBitmap = null;
	private LinearLayout firstLayout, secondLayout, thirdLayout, fourthLayout,
			myCreationLayout, rateUsLayout, moreAppLayout, shareAppLayout;
	private WebView adWebView = null;
	/**
	 * These defaults hold until onCreate or a button handler reads the display. loadScaledBitmap
	 * and TextEditActivity size things from them.
	 */
	public static int screenWidth = 1080, screenHeight = 1920;
	private InterstitialAd interstitialAd;

	/**
	 * Decodes the picture twice. The first pass reads bounds only, to choose a power-of-two sample
	 * size; the second reads pixels. The result is then rotated to match its EXIF orientation.
	 */
	private Bitmap loadScaledBitmap(Uri imageUri) throws FileNotFoundException {
		// Determine image size of picture to load
		BitmapFactory.Options options = new BitmapFactory.Options();
		InputStream stream = getContentResolver()
				.openInputStream(imageUri);
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(stream, null, options);

		int rotationAngle = 0;

		try {
			// If the path can't be read, the IOException leaves rotationAngle at 0 and the image
			// is used as decoded.
			ExifInterface ei = new ExifInterface(getRealPathFromUri(imageUri));
			int orientation = ei
					.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotationAngle = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotationAngle = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotationAngle = 270;
				break;

			default:
				rotationAngle = 0;
				break;
			}

		} catch (IOException e) {
		}

		// This local screenWidth shadows the static one and holds the shorter screen side, for
		// example 1080 on a 1080x1920 display.
		int screenWidth = screenHeight;
		if (MirrorMainActivity.screenWidth < screenHeight) {
			screenWidth = MirrorMainActivity.screenWidth;
		}

		// Pick the sample size for the decoded image
		int sampleSize = 1;
		int width = options.outWidth;
		int height = options.outHeight;

		// Halves the size while both halves still reach the shorter side. For example, 4000x3000
		// against 1080 halves once to 2000x1500 (sampleSize 2), then stops because 1000 is under
		// 1080.
		while ((width / 2) >= screenWidth && (height / 2) >= screenWidth) {
			width /= 2;
			height /= 2;
			sampleSize *= 2;
		}

		// Load pre-scaled bitmap
		options = new BitmapFactory.Options();
		options.inSampleSize = sampleSize;
		// A fresh stream is opened because the bounds pass already read the first one.
		Bitmap original = BitmapFactory.decodeStream(getContentResolver()
				.openInputStream(imageUri), null, options);

		// Rotate according to EXIF
		if (rotationAngle != 0) {
			Matrix matrix = new Matrix();
			matrix.postRotate(rotationAngle);
			Bitmap result = Bitmap.createBitmap(original, 0, 0,
					original.getWidth(), original.getHeight(), matrix, true);
			// The unrotated bitmap is recycled once the rotated one exists, so only one stays in
			// memory.
			original.recycle();
			original = result;
		}

		return original;
	}

	/**
	 * Uses a fixed name in a fixed folder, so every call gives the same file and a new image
	 * replaces the last. Writing there needs external storage access.
	 */
	private File getTempImageFile(Context context) {
		File directory = new File(Environment.getExternalStorageDirectory(),
				"drawonphoto");

		if (!directory.exists()) {
			directory.mkdir();
		}

		return new File(directory, "image.tmp");
	}

	/**
	 * Falls back to the Uri path when the resolver returns no cursor. The cursor is read at its
	 * first row, then closed.
	 */
	private String getRealPathFromUri(Uri imageUri) {
		Cursor cursor = getContentResolver().query(imageUri, null, null, null,
				null);
		String filePath = null;
		if (cursor == null) {
			filePath = imageUri.getPath();
		} else {
			cursor.moveToFirst();
			int column_index = cursor
					.getColumnIndex(MediaStore.Images.Media.DATA);
			filePath = cursor.getString(column_index);
			cursor.close();
		}
		return filePath;

	}

	/**
	 * Shown when the storage permission is denied, and outside taps don't close it. "Later" only
	 * closes it. The other button opens this app's system settings page, where the permission can
	 * be granted.
	 */
	private void showWarningDialog() {
		final Dialog dialog = new Dialog(MirrorMainActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_storage_warning);
		dialog.getWindow()
				.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCanceledOnTouchOutside(false);

		Button later = (Button) dialog
				.findViewById(R.id.warning_later);
		Button dos = (Button) dialog
				.findViewById(R.id.warning_dos);
		later.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}

		});
		dos.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
				Intent in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.fromParts("package", getPackageName(), null);
				in.setData(uri);
				startActivity(in);

			}
		});
		dialog.show();

	}

	/**
	 * If no ad is ready, nothing is shown now; a load starts so a later call can show one.
	 */
	final void showInterstitial() {
		// Show the ad if it's ready, otherwise reload it.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}

	/**
	 * Must run after onCreate has created interstitialAd. No load starts while an ad is already
	 * waiting, and each request is tagged as child-directed.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest adRequest = new AdRequest.Builder()
					.tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(adRequest);
		}
	}

	@SuppressLint("NewApi")
	public boolean checkStoragePermission() {
		// Before Android M the permission is granted at install, so true is returned. From M on, a
		// missing permission triggers a request with code 1 and false is returned at once; the
		// answer arrives in onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat
						.requestPermissions(
								MirrorMainActivity.this,
								new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
								1);
				return false;
			} else {
				return true;
			}

		} else {
			return true;
		}
	}

	@Override
	@SuppressLint("InlinedApi")
	public void onBackPressed() {
		try {
			// Offline, the user is asked to confirm exit. Online, the exit ad screen opens and
			// this activity finishes.
			if (!ImageHolder.isNetworkAvailable(getApplicationContext())) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				builder.setMessage("Are you sure want to Exit ?");
				builder.setCancelable(true);
				builder.setPositiveButton("Yes",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								finish();
							}
						});

				builder.setNegativeButton("No",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
				builder.create().show();

			} else {
				Intent intent = new Intent(MirrorMainActivity.this,
						ExitAdActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				startActivity(intent);
				finish();
			}
		} catch (Exception e) {
		}

	}

	/**
	 * Results are acted on only when the result code is RESULT_OK. Codes 0 and 1 lead to
	 * FrameColorActivity, 100 to FrameColorActivity with pipView 1, and 101 to
	 * MirrorEffectActivity.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (resultCode == RESULT_OK) {
			// Code 1 takes a file path from the "path" extra. Code 0 reads the fixed temp file
			// through loadScaledBitmap.
			if (requestCode == 1 || requestCode == 0) {
				if (requestCode == 1) {
					try {
						String path = data.getStringExtra("path");
						BitmapFactory.Options options = new BitmapFactory.Options();
						options.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, options);
						int reqWidth = screenWidth;
						int reqHeight = screenHeight;
						// A picture wider or taller than 1000 px is decoded for half the screen
						// size. For example, a 3000x2000 photo on a 1080x1920 screen asks for
						// 540x960.
						if (options.outWidth > 1000 || options.outHeight > 1000) {
							reqWidth = screenWidth / 2;
							reqHeight = screenHeight / 2;
						}
						sourceBitmap = PhotoLoader.decodeBitmap(MirrorMainActivity.this,
								reqWidth, reqHeight, true, null, path);
					} catch (Exception e) {
						e.printStackTrace();
						// A failed decode returns before any screen is started.
						return;
					}

				} else {
					try {
						sourceBitmap = loadScaledBitmap(Uri
								.fromFile(getTempImageFile(this)));
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
				// Both variants use pipView 0; only the PIP style adds isPIPStyle.
				if (isPipStyle)
					startActivity(new Intent(
							MirrorMainActivity.this,
							FrameColorActivity.class).putExtra(
							"isPIPStyle", isPipStyle)
							.putExtra("pipView", 0));
				else
					startActivity(new Intent(
							MirrorMainActivity.this,
							FrameColorActivity.class).putExtra(
							"pipView", 0));
			} else if (requestCode == 100) {
				// data is checked here because the path comes from its extra.
				if (resultCode == RESULT_OK && data != null) {
					String path = "";
					try {
						path = data.getStringExtra("path");
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, opts);
						int reqWidth = screenWidth;
						int reqHeight = screenHeight;
						if (opts.outWidth > 1000 || opts.outHeight > 1000) {
							reqWidth = screenWidth / 2;
							reqHeight = screenHeight / 2;
						}
						sourceBitmap = PhotoLoader.decodeBitmap(
								MirrorMainActivity.this, reqWidth,
								reqHeight, true, null, path);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}

					startActivity(new Intent(
							MirrorMainActivity.this,
							FrameColorActivity.class).putExtra(
							"isPIPStyle", false).putExtra(
							"pipView", 1));
				}
			} else if (requestCode == 101) {
				if (resultCode == RESULT_OK && data != null) {
					String path = "";
					try {
						path = data.getStringExtra("path");
						BitmapFactory.Options opts = new BitmapFactory.Options();
						opts.inJustDecodeBounds = true;
						BitmapFactory.decodeFile(path, opts);
						int reqWidth = screenWidth;
						int reqHeight = screenHeight;
						if (opts.outWidth > 1000 || opts.outHeight > 1000) {
							reqWidth = screenWidth / 2;
							reqHeight = screenHeight / 2;
						}
						// Same as the other branches; the
						// path is also passed on as the "image" extra.
						sourceBitmap = PhotoLoader.decodeBitmap(MirrorMainActivity.this,
								reqWidth, reqHeight, true, null,
								path);
					} catch (Exception e) {
						e.printStackTrace();
						return;
					}

					// Unlike the other branches, this one closes the start screen once
					// MirrorEffectActivity is started.
					startActivity(new Intent(MirrorMainActivity.this,MirrorEffectActivity.class)
							.putExtra("image", path));
					finish();
				}
			}
		}
	}

	/**
	 * Each picture button runs in the same order: read the display size, drop the old picture, set
	 * isPipStyle, open the picker, then show or load an ad. This button uses request 101.
	 */
	public void onBitEffectClick(View v) {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		if (sourceBitmap != null) {
			// Recycling frees the old pixels before a new picture is decoded, and nulling keeps
			// other screens from reaching the recycled bitmap.
			sourceBitmap.recycle();
			sourceBitmap = null;
		}

		isPipStyle = false;
		Intent intent = new Intent(MirrorMainActivity.this, AlbumActivity.class);
		intent.setType("image/*");
		startActivityForResult(intent, 101);
		// The ad call comes after the picker has been launched.
		showInterstitial();
	}

	/**
	 * Request 1 with isPipStyle true, so the result opens FrameColorActivity in PIP style.
	 */
	public void onClickNewPIPStyle(View v) {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		if (sourceBitmap != null) {
			sourceBitmap.recycle();
			sourceBitmap = null;
		}

		isPipStyle = true;

		Intent intent = new Intent(MirrorMainActivity.this, AlbumActivity.class);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
		showInterstitial();
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "SetJavaScriptEnabled", "NewApi" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mirror_main);

		/** Admob InterstitialAd **/

		interstitialAd = new InterstitialAd(this);
		// Reloading when an ad closes keeps one ready for the next picture button.
		interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				loadInterstitial();
			}
		});

		loadInterstitial();
		ImageHolder.appName = getResources().getString(R.string.app_name);
		// getSize replaces the 1080x1920 defaults with the real display size.
		Display display = getWindowManager().getDefaultDisplay();

		Point size = new Point();
		display.getSize(size);

		screenWidth = size.x;
		screenHeight = size.y;
		try {
			adWebView = (WebView) findViewById(R.id.adsWebView);
			// The web view loads only while a network is available; otherwise it is removed from
			// the layout. Any exception here is swallowed, so the rest of onCreate still runs.
			if (ImageHolder.isNetworkAvailable(getApplicationContext())) {
				adWebView.setVisibility(View.VISIBLE);
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);
				adWebView.loadUrl(UrlProvider.buildBaseUrl(ImageHolder.urlKey) + "Start/"
						+ this.getPackageName() + ".html");
				adWebView.setBackgroundColor(Color.TRANSPARENT); 
			} else {
				adWebView.setVisibility(View.GONE);

			}

		} catch (Exception e) {
		}

		firstLayout = (LinearLayout) this.findViewById(R.id.lin_first);
		secondLayout = (LinearLayout) this.findViewById(R.id.lin_second);
		thirdLayout = (LinearLayout) this.findViewById(R.id.lin_third);
		fourthLayout = (LinearLayout) this.findViewById(R.id.lin_fourth);
		myCreationLayout = (LinearLayout) this.findViewById(R.id.linMycreation);
		rateUsLayout = (LinearLayout) this.findViewById(R.id.linRateus);
		moreAppLayout = (LinearLayout) this.findViewById(R.id.linMoreapp);
		shareAppLayout = (LinearLayout) this.findViewById(R.id.linShareapp);

		// Each option listener gets this activity.
		firstLayout.setOnClickListener(new FirstOptionClickListener(this));
		secondLayout.setOnClickListener(new SecondOptionClickListener(this));
		thirdLayout.setOnClickListener(new ThirdOptionClickListener(this));
		fourthLayout.setOnClickListener(new FourthOptionClickListener(this));
		myCreationLayout.setOnClickListener(new MyCreationClickListener(this));
		rateUsLayout.setOnClickListener(new RateUsClickListener(this));
		moreAppLayout.setOnClickListener(new MoreAppsClickListener(this));
		shareAppLayout.setOnClickListener(new ShareAppClickListener(this));
	}

	/**
	 * Request 100, whose result opens FrameColorActivity with pipView 1.
	 */
	public void onFilter(View v) {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		if (sourceBitmap != null) {
			sourceBitmap.recycle();
			sourceBitmap = null;
		}

		isPipStyle = false;
		Intent intent = new Intent(MirrorMainActivity.this, AlbumActivity.class);
		intent.setType("image/*");
		startActivityForResult(intent, 100);
		showInterstitial();
	}

	/**
	 * Request 1 with isPipStyle false. This follows the same result path as onClickNewPIPStyle,
	 * except for the isPIPStyle extra.
	 */
	public void onMagicCamera(View v) {
		Display display = getWindowManager().getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
		if (sourceBitmap != null) {
			sourceBitmap.recycle();
			sourceBitmap = null;
		}

		isPipStyle = false;

		Intent intent = new Intent(MirrorMainActivity.this, AlbumActivity.class);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
		showInterstitial();

	}

	@SuppressLint("NewApi")
	@Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
						super.onRequestPermissionsResult(requestCode, permissions, grantResults);
						// Only the first result is checked, since checkStoragePermission asks for
						// one permission. An empty array, from an interrupted request, shows
						// nothing.
						if(grantResults.length > 0 && grantResults[0]!= PackageManager.PERMISSION_GRANTED)
						{
							showWarningDialog();
						}
    }
}
