package com.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Load listener for album thumbnails; it only defers to the base class.
 */
class AlbumImageListener extends com.a.a.b.f.c {
	final AlbumAdapter adapter;

	AlbumImageListener(AlbumAdapter albumAdapter) {
		super();
		adapter = albumAdapter;
	}

	@Override
	public void a(String s, View view, Bitmap bitmap) {
		super.a(s, view, bitmap);
	}
}
