/* Stand-in for one of the GPUImage library's filters (bk): has no settings; the stand-in renderer ignores it. */
package jp.co.cyberagent.android.gpuimage;

public class bk extends GPUImageFilter {
}
