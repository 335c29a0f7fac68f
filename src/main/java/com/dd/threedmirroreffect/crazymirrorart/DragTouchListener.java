package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Moves, scales and rotates the touched view through its own View properties. One finger pans; two
 * fingers pinch and rotate.
 */
@SuppressLint("ClickableViewAccessibility")
public class DragTouchListener implements View.OnTouchListener {

    //
    // Public data
    //

    // Flags for enabling/disabling specific transformations
    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scaleEnabled = true;

    // Minimum and maximum allowed scaling
    public float minScale = 0.1f;
    /**
     * The limits apply to the view's total scale, not to each step.
     */
    public float maxScale = 10f;

    //
    // Private data
    //

    private float lastX, lastY;

    private MultiTouchDetector multiTouchDetector;

    /**
     * The finger used for single-pointer panning, or INVALID_POINTER_ID when none is down.
     */
    private int activePointerId = MotionEvent.INVALID_POINTER_ID;

    private TransformCallback transformListener = null;

    //
    // Helper functions
    //

    // Wraps an angle by one turn when it leaves -180..+180 degrees
    private static float normalizeAngle(float angle) {
        // Only one turn is removed, so inputs beyond -540 to 540 stay out of range. For example,
        // 190 becomes -170.
        if (angle > 180f)
            return angle - 360f;
        else if (angle < -180f)
            return angle + 360f;
        else
            return angle;
    }

    // Translates a view by a specified delta, *considering the view's
    // rotation and scaling*
    private static void translateView(View view, float deltaX, float deltaY) {
        // Implementation:
        // We need to determine how the deltaX, deltaY vector translates
        // to the view's parent's coordinate system.
        // We create a vector consisting of deltaX and deltaY and
        // transform it by the view's matrix.

        float[] deltaVector = new float[] {deltaX, deltaY};
        // mapVectors ignores translation, so only the view's scale and rotation affect the delta.
        // At scale 2, a 5 px finger move shifts the view 10 px.
        view.getMatrix().mapVectors(deltaVector);

        // Update the view's position
        view.setTranslationX(view.getTranslationX() + deltaVector[0]);
        view.setTranslationY(view.getTranslationY() + deltaVector[1]);
    }

    // Sets the *view's* pivot point, without changing its visual position
    private static void setPivot(View view, float pivotX, float pivotY) {
        // Skips the matrix work when the pivot is unchanged.
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            // Map the view's origin through its current matrix
            float[] oldPos = {0f, 0f};
            view.getMatrix().mapPoints(oldPos);

            // Modify the pivot...
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);

            // Determine the origin's new position
            float[] newPos = {0f, 0f};
            view.getMatrix().mapPoints(newPos);

            // Compute the new translation = position difference
            // (we have to subtract that offset from the current translation)
            float offsetX = newPos[0] - oldPos[0];
            float offsetY = newPos[1] - oldPos[1];

            // Apply the translation of the pivot difference
            view.setTranslationX(view.getTranslationX() - offsetX);
            view.setTranslationY(view.getTranslationY() - offsetY);
        }
    }

    // Applies the transformation described by the TransformInfo class to a
    // target view This function does *not* consider whether
    // scaling/rotation/translation are enabled or not
    static void applyTransform(View view, TransformInfo info) {
        // 1. Update the view's pivot point
        // Note: This doesn't notably change the view's position, but
        // rotation and scaling will now be done with respect to the new
        // pivot point.

        setPivot(view, info.pivotX, info.pivotY);

        // 2. Update the view's position
        translateView(view, info.deltaX, info.deltaY);

        // 3. Apply the scaling
        float newScale = Math.max(info.minScale, Math.min(info.maxScale, view.getScaleX() * info.deltaScale));
        // Both axes get the same value, so the aspect ratio is kept. With the defaults, 8 × 1.5 =
        // 12 is held at 10.
        view.setScaleX(newScale);
        view.setScaleY(newScale);

        // 4. Apply the rotation
        float newRotation = view.getRotation() + info.deltaAngle;
        // Rotation is kept within -180 to 180 rather than accumulating without bound.
        newRotation = normalizeAngle(newRotation);
        view.setRotation(newRotation);
    }

    //
    // Public functions
    //

    public DragTouchListener() {
        super();

        // Two-finger gestures go to DragTransformListener, which reads this object's flags and
        // limits.
        multiTouchDetector = new MultiTouchDetector(new DragTransformListener(this));
    }

    // Sets a callback function to be notified when the user's touching the
    // view
    public void setOnTransformListener(TransformCallback transformListener) {
        this.transformListener = transformListener;
    }

    // The main listener function that gets called when the user touches the
    // component
    public boolean onTouch(View view, MotionEvent event) {
        // Process multi-touch events via MultiTouchDetector
        multiTouchDetector.onTouchEvent(view, event);
        // The callback fires on every event, before translation is handled.
        if (transformListener != null)
            transformListener.onViewTouched(view);

        // Handle single-pointer translation when enabled
        if (translationEnabled) {
            final int action = event.getAction();
            // Masking strips the pointer index, so ACTION_POINTER_UP matches for any finger.
            switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // Positions are in the view's own coordinates, which is why translateView maps
                // deltas through the view matrix.
                lastX = event.getX();
                lastY = event.getY();

                // Save the ID of this pointer
                activePointerId = event.getPointerId(0);
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // Find the index of the active pointer and fetch its position
                final int pointerIndex = event.findPointerIndex(activePointerId);
                // findPointerIndex returns -1 once the pointer is gone. During a two-finger
                // gesture the detector moves the view instead.
                if (pointerIndex != MotionEvent.INVALID_POINTER_ID) {
                    // lastX and lastY are not updated here. The view moves under the finger, so in
                    // its own coordinates the finger stays at the down point.
                    final float x = event.getX(pointerIndex);
                    final float y = event.getY(pointerIndex);

                    // Move by the distance from the last down position
                    if (!multiTouchDetector.isInProgress())
                        translateView(view, x - lastX, y - lastY);
                }
                break;
            }

            // Lifting or cancelling ends panning until the next down.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                final int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = event.getPointerId(pointerIndex);
                // When the tracked finger lifts, panning continues with another finger. Its
                // position becomes the new start, so the view does not jump.
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a
                    // new active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastX = event.getX(newPointerIndex);
                    lastY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            }
            }
        }

        // Always consumes the event, so later moves and ups keep arriving.
        return true;
    }
}
