package com.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load listener for grid images; it only defers to the base class.
 */
class CheckableImageListener extends com.a.a.b.f.c {
	final CheckableImageAdapter		adapter;

	CheckableImageListener(CheckableImageAdapter checkableimageadapter) {
		super();
		adapter=checkableimageadapter;
	}

	@Override
	public void a(String s, View view, Bitmap bitmap) {
		super.a(s, view, bitmap);
	}
}
