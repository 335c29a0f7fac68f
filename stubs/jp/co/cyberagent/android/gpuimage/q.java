/* Stand-in for one of the GPUImage library's filters (q): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class q extends GPUImageFilter {

	float b;

	public void b(float b) {
		this.b = b;
	}
}
