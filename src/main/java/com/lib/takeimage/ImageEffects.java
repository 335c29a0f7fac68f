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

	/**
	 * A radius of zero or below is raised to 1 before blurring.
	 */
	public static Bitmap blur(Context ctx, Bitmap bitmap, float f) {
		BlurBuilder blur = new BlurBuilder();
		System.out.println("r="+f);
		Bitmap bluredImage = blur.blur(ctx, bitmap,f <= 0 ? 1 : f);
		return bluredImage;
	}

	/**
	 * Returns a new ARGB_8888 copy with saturation 0; the input bitmap is left as is.
	 */
	public static Bitmap grayscale(Bitmap bitmap) {
		Bitmap bitmap1 = Bitmap.createBitmap(bitmap.getWidth(),
				bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap1);
		// Flag 1 is Paint.ANTI_ALIAS_FLAG.
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		ColorMatrix colormatrix = new ColorMatrix();
		colormatrix.setSaturation(0.0F);
		paint.setColorFilter(new ColorMatrixColorFilter(colormatrix));
		canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
		return bitmap1;
	}

}
