/* Stand-in for the GPUImage renderer (OpenGL): keeps the filter it is given; the "filtered" bitmap is an unchanged copy of the input. */
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class GPUImage {

	GPUImageFilter filter;

	/**
	 * No OpenGL check; the library throws when ES 2.0 is unsupported.
	 */
	public GPUImage(Context context) {
	}

	public void setFilter(GPUImageFilter filter) {
		this.filter = filter;
	}

	/** Asks for a new render; the stand-in has nothing to render. */
	public void requestRender() {
	}

	public Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
		return bitmap.copy(bitmap.getConfig(), true);
	}
}
