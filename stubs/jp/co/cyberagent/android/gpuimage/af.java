/* Stand-in for one of the GPUImage library's filters (af): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class af extends GPUImageFilter {

	float b;

	public void b(float b) {
		this.b = b;
	}
}
