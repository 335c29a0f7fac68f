/*
 * Touch modes of a SimpleTouchImageView; only NONE, DRAG and FLING let TouchHandler drag.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum ZoomState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
