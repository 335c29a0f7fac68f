package com.lib.views;

import android.graphics.Bitmap;

/**
 * Scales bitmaps keeping their aspect ratio.
 */
public class BitmapScaler {

	/**
	 * FIT returns a bitmap at most width x height; CROP returns exactly width x height, centred.
	 */
	public static Bitmap scale(Bitmap bitmap, int width, int height, ScaleMode mode) {
		float scaleX = (float) width / bitmap.getWidth();
		float scaleY = (float) height / bitmap.getHeight();
		// FIT takes the smaller ratio and CROP the larger. For example, 400x200 into 100x100 gives
		// FIT 100x50, and for CROP, 200x100 cut from x 50.
		float scale = mode == ScaleMode.FIT ? Math.min(scaleX, scaleY) : Math.max(scaleX, scaleY);
		// At least one pixel, so createScaledBitmap never gets a zero size.
		int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
		int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
		Bitmap scaled = Bitmap.createScaledBitmap(bitmap, w, h, true);
		if (mode == ScaleMode.FIT) {
			return scaled;
		}
		// The max and min calls absorb rounding, so the crop stays inside the scaled bitmap.
		return Bitmap.createBitmap(scaled, Math.max(0, (w - width) / 2), Math.max(0, (h - height) / 2),
				Math.min(w, width), Math.min(h, height));
	}
}
