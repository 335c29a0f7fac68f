/* Stand-in for one of the GPUImage library's filters (bc): has no settings; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bc extends GPUImageFilter {
}
