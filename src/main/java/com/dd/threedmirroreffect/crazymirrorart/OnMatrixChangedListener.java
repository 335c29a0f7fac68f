package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Fired on every touch event and every fling step, even when the matrix did not actually change.
 */
public interface OnMatrixChangedListener {
    /**
     * Callback for when the matrix displaying the image changes.
     */
	void onMatrixChanged();
}
