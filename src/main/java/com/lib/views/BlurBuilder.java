package com.lib.views;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Arrays;

/**
 * Blurs a bitmap in plain Java: three box blurs, across and down, approximate a Gaussian.
 */
public class BlurBuilder {

	/**
	 * Returns a blurred ARGB_8888 copy; each box reaches radius pixels to either side. The
	 * context is not needed.
	 */
	public Bitmap blur(Context context, Bitmap image, float radius) {
		int w = image.getWidth(), h = image.getHeight(), r = Math.round(radius);
		int[] pixels = BitmapFilters.pixels(image);
		// Holds the transposed image. After the two calls, pixels is upright again.
		int[] turned = new int[w * h];
		for (int pass = 0; pass < 3; pass++) {
			blurRows(pixels, turned, w, h, r);
			// Swapping w and h makes the second call blur the columns and turn the image back.
			blurRows(turned, pixels, h, w, r);
		}
		return BitmapFilters.toBitmap(pixels, w, h);
	}

	/**
	 * Averages each row of src (w wide, h rows) over 2r+1 pixels, edges repeated, and writes the
	 * result transposed into dst, so a second call blurs the columns and turns it back.
	 */
	private static void blurRows(int[] src, int[] dst, int w, int h, int r) {
		int size = 2 * r + 1;
		int[] sum = new int[4];
		for (int y = 0; y < h; y++) {
			int row = y * w;
			Arrays.fill(sum, 0);
			for (int i = -r; i <= r; i++) {
				// Seeds the window for x = 0, with the left edge repeated r times.
				add(sum, src[row + Math.min(Math.max(i, 0), w - 1)], 1);
			}
			for (int x = 0; x < w; x++) {
				// sum[0..3] holds alpha, red, green and blue. The integer division truncates, and
				// r = 0 just copies.
				dst[x * h + y] = sum[0] / size << 24 | sum[1] / size << 16 | sum[2] / size << 8 | sum[3] / size;
				// The window slides by adding the pixel at x + r + 1 and dropping the one at x -
				// r, both clamped, so it always holds 2r + 1 samples.
				add(sum, src[row + Math.min(x + r + 1, w - 1)], 1);
				add(sum, src[row + Math.max(x - r, 0)], -1);
			}
		}
	}

	/** Adds (sign 1) or removes (sign -1) the four channels of a pixel to the running sums. */
	private static void add(int[] sum, int pixel, int sign) {
		for (int c = 0; c < 4; c++) {
			sum[c] += sign * (pixel >>> (24 - 8 * c) & 0xFF);
		}
	}
}
