/* Stand-in for one of the GPUImage library's filters (bg): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bg extends GPUImageFilter {

	float b;

	public void b(float b) {
		this.b = b;
	}
}
