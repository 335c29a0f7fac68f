package com.dd.threedmirroreffect.crazymirrorart;

/**
 * One step of a two-finger transform, as DragTouchListener.applyTransform applies it.
 */
class TransformInfo {
    float deltaX, deltaY;
    float deltaScale;
    /** Degrees. */
    float deltaAngle;
    float pivotX, pivotY;
    /**
     * The scale limits travel with each step instead of living on the applier.
     */
    float minScale, maxScale;
}
