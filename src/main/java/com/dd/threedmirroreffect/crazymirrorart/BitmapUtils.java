package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

/**
 * Bitmap compositions of the mirror screen. Each returns a new bitmap and leaves its inputs as
 * they are.
 */
public class BitmapUtils {

    /**
     * The two images side by side, left first, as high as the higher one.
     */
    public static Bitmap combine(Bitmap left, Bitmap right) {
        // Widths add up and the height is the larger one; the shorter image leaves transparent
        // space below it. E.g. 300x200 and 100x400 give 400x400.
        Bitmap result = Bitmap.createBitmap(left.getWidth() + right.getWidth(),
                Math.max(left.getHeight(), right.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(left, 0, 0, null);
        canvas.drawBitmap(right, left.getWidth(), 0, null);
        return result;
    }

    /**
     * The image turned clockwise by the given degrees.
     */
    public static Bitmap rotate(Bitmap source, float degrees) {
        Matrix matrix = new Matrix();
        // The turn is about the origin; createBitmap shifts the result so the whole turned image
        // fits. E.g. 90 degrees on 200x100 gives 100x200.
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * The base with the overlay stretched over all of it.
     */
    public static Bitmap overlayBitmap(Bitmap base, Bitmap overlay) {
        return drawOver(base, overlay, new Rect(0, 0, base.getWidth(), base.getHeight()), null);
    }

    /**
     * The image with the texture stretched over all of it in screen mode, which only lightens, so
     * the image shows through the texture's dark parts.
     */
    public static Bitmap applyTexture(Bitmap image, Bitmap texture) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SCREEN));
        return drawOver(image, texture, new Rect(0, 0, image.getWidth(), image.getHeight()), paint);
    }

    /**
     * A copy of base, the size of base, with top drawn into dst.
     */
    static Bitmap drawOver(Bitmap base, Bitmap top, Rect dst, Paint paint) {
        // The result is always base's size; any part of dst outside it is cut off.
        Bitmap result = Bitmap.createBitmap(base.getWidth(), base.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(base, 0, 0, null);
        // A null source rect takes all of top, scaled into dst, so top keeps its aspect only if
        // dst has it.
        canvas.drawBitmap(top, null, dst, paint);
        return result;
    }
}
