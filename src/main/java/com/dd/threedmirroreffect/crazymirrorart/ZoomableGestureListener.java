/*
 * Translates gestures seen by the owner's GestureDetector into actions on the ZoomableImageView. A
 * double tap toggles zoom while the view is idle, and a long press or an unhandled single tap
 * becomes the view's own long click or click.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Passes tap callbacks to the owner's doubleTapListener when one is set, and turns a fling into a
 * ZoomableFlingRunnable.
 */
class ZoomableGestureListener extends GestureDetector.SimpleOnGestureListener {

    final ZoomableImageView owner;

    ZoomableGestureListener(ZoomableImageView owner) {
        super();
        this.owner = owner;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        boolean consumed = false;
        if (owner.doubleTapListener != null) {
            consumed = owner.doubleTapListener.onDoubleTap(e);
        }
        if (owner.state == ImageState.NONE) {
            // Toggles between the limits: at minScale it zooms to maxScale, and at any other scale
            // it goes back to minScale. With min 1 and max 3, a scale of 1 gives factor 3/1 = 3,
            // and a scale of 2 gives 1/2 = 0.5, both applied about the tap point.
            float targetZoom = (owner.currentScale == owner.minScale) ? owner.maxScale : owner.minScale;
            ZoomableImageView.scaleImage(owner, targetZoom / owner.currentScale, e.getX(), e.getY(), true);
            consumed = true;
        }
        return consumed;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        if (owner.doubleTapListener != null) {
            return owner.doubleTapListener.onDoubleTapEvent(e);
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Stops any running fling first, so only one runnable moves the matrix at a time.
        if (owner.flingRunnable != null) {
            owner.flingRunnable.cancel();
        }
        owner.flingRunnable = new ZoomableFlingRunnable(owner, (int) velocityX, (int) velocityY);
        ZoomableImageView.postRunnable(owner,owner.flingRunnable);
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        owner.performLongClick();
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return (owner.doubleTapListener != null) ? owner.doubleTapListener.onSingleTapConfirmed(e) : owner.performClick();
    }
}
