/*
 * When the left pane signals a zoom end, clears the selection and copies its zoom onto the right
 * pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class PlainZoomCallbackLeft implements ZoomCallback {
	final PlainMirrorFragment owner;

	PlainZoomCallbackLeft(PlainMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomEnd() {
		ViewUtils.clearSelection();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
