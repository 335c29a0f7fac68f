/* Stand-in for Universal Image Loader's SimpleImageLoadingListener under its obfuscated names: a(uri, view, bitmap) is onLoadingComplete. */
package com.a.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c extends SimpleImageLoadingListener {

	public void a(String imageUri, View view, Bitmap loadedImage) {
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		a(imageUri, view, loadedImage);
	}
}
