/* Stand-in for one of the GPUImage library's filters (as): keeps the value set; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class as extends GPUImageFilter {

	int a;

	public void a(int a) {
		this.a = a;
	}
}
