package com.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Load listener for grid images; it only defers to the base class.
 */
class CheckableImageListener extends SimpleImageLoadingListener {
	final CheckableImageAdapter		adapter;

	CheckableImageListener(CheckableImageAdapter checkableimageadapter) {
		super();
		adapter=checkableimageadapter;
	}

	@Override
	public void onLoadingComplete(String s, View view, Bitmap bitmap) {
		super.onLoadingComplete(s, view, bitmap);
	}
}
