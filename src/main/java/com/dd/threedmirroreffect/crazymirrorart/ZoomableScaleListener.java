/*
 * Applies pinch zoom to a ZoomableImageView. Each scale step changes the image scale around the
 * pinch focus, and the owner's state marks when a pinch is under way.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.ScaleGestureDetector;

class ZoomableScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    final ZoomableImageView owner;
    ZoomableScaleListener(ZoomableImageView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // getScaleFactor is the change since the previous scale event, not since the pinch began,
        // so it is applied as a relative factor at each step.
        ZoomableImageView.scaleImage(owner, detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // ZOOM keeps ZoomableTouchListener from dragging while the pinch lasts.
        owner.setState(ImageState.ZOOM);
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        super.onScaleEnd(detector);
        // Returning to NONE lets the touch listener drag again and lets a double tap zoom.
        owner.setState(ImageState.NONE);
        float targetZoom = owner.currentScale;
        if (owner.currentScale > owner.maxScale) {
            targetZoom = owner.maxScale;
        } else if (owner.currentScale < owner.minScale) {
            targetZoom = owner.minScale;
        }
    }
}
