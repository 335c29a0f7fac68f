/*
 * Handles every touch on a ZoomableImageView. Each event goes first to the owner's gesture and
 * scale detectors. Then, outside ZOOM and ANIMATE_ZOOM, one-finger movement becomes matrix
 * translation. After every event the matrix is pushed to the view, and the user touch listener and
 * matrix listener are notified.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomableTouchListener implements View.OnTouchListener {

    final ZoomableImageView owner;

    private PointF lastTouch;

    ZoomableTouchListener(ZoomableImageView owner) {
        this.owner = owner;
        lastTouch = new PointF();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detectors run first, so a pinch that starts on this event has already set ZOOM
        // before the state check below.
        owner.gestureDetector.onTouchEvent(event);
        owner.scaleDetector.onTouchEvent(event);
        PointF current = new PointF(event.getX(), event.getY());
        if (owner.state == ImageState.NONE || owner.state == ImageState.DRAG || owner.state == ImageState.FLING) {
            switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(current);
                // A new touch stops a running fling so the finger takes over the image.
                if (owner.flingRunnable != null) {
                    owner.flingRunnable.cancel();
                }
                owner.setState(ImageState.DRAG);
                break;

            case MotionEvent.ACTION_MOVE:
                if (owner.state == ImageState.DRAG) {
                    float deltaX = current.x - lastTouch.x;
                    float deltaY = current.y - lastTouch.y;
                    float fixTransX = owner.getFixDragTrans(deltaX, owner.viewWidth, owner.getImageWidth());
                    float fixTransY = owner.getFixDragTrans(deltaY, owner.viewHeight, owner.getImageHeight());
                    owner.matrix.postTranslate(fixTransX, fixTransY);
                    owner.keepInBounds();
                    // The next delta is measured from here, so each move applies only the distance
                    // since the previous move.
                    lastTouch.set(current.x, current.y);
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                owner.setState(ImageState.NONE);
                break;
            }

        }

        owner.setImageMatrix(owner.matrix);
        if (owner.userTouchListener != null) {
            owner.userTouchListener.onTouch(v, event);
        }

        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }
        // Returning true keeps this listener receiving the rest of the gesture.
        return true;
    }
}
