package com.lib.takeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a picked image at the smallest power-of-two sample size that fits it in the requested
 * size.
 */
public class PhotoLoader {

	/**
	 * Reads the file at path when fromFile is true, otherwise the content at uri.
	 */
	public static Bitmap decodeBitmap(Context context, int reqWidth, int reqHeight,
			boolean fromFile, Uri uri, String path) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass reads only outWidth and outHeight and allocates no pixels.
		options.inJustDecodeBounds = true;
		decode(context, fromFile, uri, path, options);
		options.inSampleSize = 1;
		// Doubles until both sides fit. For example, a 4000x3000 image asked for at 1024x1024 gets
		// 4 and decodes at 1000x750.
		while (options.outWidth / options.inSampleSize > reqWidth
				|| options.outHeight / options.inSampleSize > reqHeight) {
			options.inSampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		return decode(context, fromFile, uri, path, options);
	}

	private static Bitmap decode(Context context, boolean fromFile, Uri uri, String path,
			BitmapFactory.Options options) throws IOException {
		if (fromFile) {
			return BitmapFactory.decodeFile(path, options);
		}
		// A fresh stream is opened on every call because the bounds pass has already read the
		// first one.
		InputStream stream = context.getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(stream, null, options);
		stream.close();
		return bitmap;
	}
}
