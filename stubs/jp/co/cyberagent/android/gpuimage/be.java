/* Stand-in for one of the GPUImage library's filters (be): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class be extends GPUImageFilter {

	float a;

	public void a(float a) {
		this.a = a;
	}
}
