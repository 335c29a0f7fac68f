/*
 * Image-loading listener for the checkable image grid. Its completion callback only passes through
 * to SimpleImageLoadingListener, and it keeps the adapter that created it.
 */
package com.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class CheckableImageListener extends SimpleImageLoadingListener {
	final CheckableImageAdapter		adapter;

	CheckableImageListener(CheckableImageAdapter adapter) {
		super();
		this.adapter=adapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		super.onLoadingComplete(imageUri, view, bitmap);
	}
}
