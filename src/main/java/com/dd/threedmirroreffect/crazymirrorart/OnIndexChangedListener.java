package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Implemented by the activity that hosts ShapeAdapter. A shape tap reports index 1.
 */
public interface OnIndexChangedListener {
    /**
     * Runs on the host activity for each report from ShapeAdapter.
     */
    void onIndexChanged(int position);
}
