/*
 * Touch modes of TouchImageView; MatrixTouchListener pans only in NONE, DRAG or FLING.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum TouchState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
