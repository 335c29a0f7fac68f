/* Stand-in for the GPUImage renderer under its obfuscated names: a(filter) sets the filter, a(bitmap) returns the unchanged copy. */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a_2 extends GPUImage {

	public a_2(Context context) {
		super(context);
	}

	public void a(GPUImageFilter filter) {
		setFilter(filter);
	}

	public Bitmap a(Bitmap bitmap) {
		return getBitmapWithFilterApplied(bitmap);
	}
}
