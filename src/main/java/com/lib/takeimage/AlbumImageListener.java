/*
 * Image-loading listener for album thumbnails. Its completion callback only passes through to
 * SimpleImageLoadingListener, and it keeps a reference to the AlbumAdapter that created it.
 */
package com.lib.takeimage;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageListener extends SimpleImageLoadingListener {
	final AlbumAdapter adapter;

	AlbumImageListener(AlbumAdapter albumAdapter) {
		super();
		adapter = albumAdapter;
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		super.onLoadingComplete(imageUri, view, bitmap);
	}
}
