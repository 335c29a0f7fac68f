package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Receives the two-finger gestures of a MultiTouchDetector.
 */
abstract class TransformListener {

    /**
     * A second finger came down. Returning false ignores the gesture until the fingers change.
     */
    public abstract boolean onTransformBegin(View view, MultiTouchDetector detector);

    /**
     * The fingers moved. Returning true makes the current span the base of later scale factors.
     */
    public abstract boolean onTransform(View view, MultiTouchDetector detector);
}
