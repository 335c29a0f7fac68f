/* Stand-in for one of the GPUImage library's filters (bl): keeps the matrix set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bl extends GPUImageFilter {

	float[] a;

	public void a(float[] a) {
		this.a = a;
	}
}
