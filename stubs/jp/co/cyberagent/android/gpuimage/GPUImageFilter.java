/* Stand-in for the GPUImage library's filter base: renders nothing; the lettered filters keep the values set on them. */
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
