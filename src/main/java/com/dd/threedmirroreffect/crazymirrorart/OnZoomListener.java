package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Interface definition for a callback to be invoked when the image zoom is changed.
 */
public interface OnZoomListener {

	/**
	 * Callback for when the zoom changes.
	 */
	void onZoomChanged();
}
