package com.lib.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A PIP frame: the frame picture (bottom), drawn at the bounds under the photo, and the window
 * shape (top), opaque where the photo shows, placed at the same corner.
 */
public class PipFrame extends BitmapDrawable {
	final Bitmap top;

	public PipFrame(Bitmap top, Bitmap bottom, Resources res) {
		// bottom is the drawable's own bitmap, used for its bounds and draw. top is read by
		// StickerView.cutWindow.
		super(res, bottom);
		this.top = top;
	}
}
