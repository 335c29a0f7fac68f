/*
 * Called by ScaleListener after each scale step and by MatrixTouchListener after every touch.
 */
package com.dd.threedmirroreffect.crazymirrorart;

public interface ZoomCallback {
   void onZoomEnd();
}
