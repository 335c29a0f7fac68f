/* Stand-in for one of the GPUImage library's filters (az): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class az extends GPUImageFilter {

	float a;

	public void a(float a) {
		this.a = a;
	}
}
