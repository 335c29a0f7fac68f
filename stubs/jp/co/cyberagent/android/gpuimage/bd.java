/* Stand-in for one of the GPUImage library's filters (bd): has no settings; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bd extends GPUImageFilter {
}
