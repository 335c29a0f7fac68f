/* Stand-in for one of the GPUImage library's filters (ah): keeps the values set; the stand-in renderer ignores them. */
package jp.co.cyberagent.android.gpuimage;

public class ah extends GPUImageFilter {

	float a;
	float b;

	public void a(float a) {
		this.a = a;
	}

	public void b(float b) {
		this.b = b;
	}
}
