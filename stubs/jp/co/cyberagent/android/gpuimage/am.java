/* Stand-in for one of the GPUImage library's filters (am): keeps the vector set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class am extends GPUImageFilter {

	float[] a;

	public void a(float x, float y, float z) {
		this.a = new float[] {x, y, z};
	}
}
