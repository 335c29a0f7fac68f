/* Stand-in for one of the GPUImage library's filters (an): keeps the bitmap set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class an extends GPUImageFilter {

	Bitmap a;

	public void a(Bitmap a) {
		this.a = a;
	}
}
