/* Stand-in for one of the GPUImage library's filters (bb): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bb extends GPUImageFilter {

	float a;

	public void a(float a) {
		this.a = a;
	}
}
