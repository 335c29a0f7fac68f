package com.lib.views;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * A picture placed on a StickerView; its bounds are where it is drawn and can be dragged.
 */
public class BitmapSticker extends BitmapDrawable {

	public BitmapSticker(Bitmap bitmap, Resources res) {
		// The Resources constructor takes the bitmap's target density from res.
		super(res, bitmap);
	}
}
