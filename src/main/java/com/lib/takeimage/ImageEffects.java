/*
 * Static bitmap helpers: a blur that delegates to BlurBuilder, and a grayscale copy made by
 * drawing the source through a zero-saturation color matrix.
 */
package com.lib.takeimage;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.lib.views.BlurBuilder;

public class ImageEffects extends Application {

	public static Bitmap blur(Context ctx, Bitmap bitmap, float radius) {
		BlurBuilder blur = new BlurBuilder();
		System.out.println("r="+radius);
		// A radius of 0 or below is raised to 1, so a seek-bar progress of 0 still calls the blur,
		// with radius 1.
		return blur.blur(ctx, bitmap,radius <= 0 ? 1 : radius);
	}

	public static Bitmap grayscale(Bitmap bitmap) {
		// The result is a new ARGB_8888 bitmap the same size as the input, and the input is only
		// read.
		Bitmap result = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(result);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ColorMatrix colorMatrix = new ColorMatrix();
		colorMatrix.setSaturation(0.0F);
		paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
		return result;
	}

}
