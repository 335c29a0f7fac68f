/* Stand-in for one of the GPUImage library's filters (al): has no settings; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class al extends GPUImageFilter {
}
