package com.dd.threedmirroreffect.crazymirrorart;

import android.view.MotionEvent;
import android.view.View;

/**
 * Follows two fingers on a view and reports their midpoint, the vector between them and how far
 * they spread to a TransformListener. Coordinates are those of the events, so in the view's own
 * space.
 */
class MultiTouchDetector {

    private final TransformListener listener;
    private boolean inProgress;
    private int firstId, secondId;
    private float focusX, focusY;
    private float span, startSpan;
    private final PointVector vector = new PointVector();

    MultiTouchDetector(TransformListener listener) {
        this.listener = listener;
    }

    public boolean onTouchEvent(View view, MotionEvent event) {
        int action = event.getActionMasked();
        switch (action) {
        case MotionEvent.ACTION_POINTER_DOWN:
        case MotionEvent.ACTION_POINTER_UP:
            // A finger came or went: the gesture starts again with the first two fingers that stay
            // down.
            inProgress = false;
            // -1 means no finger is leaving. On ACTION_POINTER_UP the lifted finger is still in
            // the event, so it is counted out.
            int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            // E.g. three fingers with one lifting leaves two, enough to start again.
            if (event.getPointerCount() - (lifted < 0 ? 0 : 1) >= 2) {
                // Picks the first two pointers that stay: lifted 0 gives 1 and 2, lifted 1 gives 0
                // and 2, otherwise 0 and 1.
                firstId = event.getPointerId(lifted == 0 ? 1 : 0);
                secondId = event.getPointerId(lifted == 0 || lifted == 1 ? 2 : 1);
                update(event);
                // Scale is measured from here, so the new pair starts at factor 1.
                startSpan = span;
                inProgress = listener.onTransformBegin(view, this);
            }
            break;
        case MotionEvent.ACTION_MOVE:
            if (inProgress) {
                update(event);
                // A true return rebases the span, so the next factor is relative to this event
                // rather than to the gesture start.
                if (listener.onTransform(view, this))
                    startSpan = span;
            }
            break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
            // ACTION_DOWN is not handled, so one finger alone never starts a gesture; a second
            // finger is needed.
            inProgress = false;
            break;
        }
        // Returns true for every event, so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void update(MotionEvent event) {
        int first = event.findPointerIndex(firstId);
        int second = event.findPointerIndex(secondId);
        focusX = (event.getX(first) + event.getX(second)) / 2;
        focusY = (event.getY(first) + event.getY(second)) / 2;
        vector.set(event.getX(second) - event.getX(first), event.getY(second) - event.getY(first));
        span = vector.length();
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public float getFocusX() {
        return focusX;
    }

    public float getFocusY() {
        return focusY;
    }

    /**
     * From the first finger to the second, in the latest event.
     */
    public PointVector getVector() {
        return vector;
    }

    /**
     * The finger spread of the latest event over that of the gesture start (or of the last event
     * the listener accepted).
     */
    public float getScaleFactor() {
        // A zero startSpan, with two fingers on one spot, gives infinity or NaN.
        return span / startSpan;
    }
}
