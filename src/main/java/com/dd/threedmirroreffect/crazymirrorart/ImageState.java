package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Touch mode of ZoomableImageView. ZoomableTouchListener handles drags only in NONE, DRAG and
 * FLING.
 */
enum ImageState {
    NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}
