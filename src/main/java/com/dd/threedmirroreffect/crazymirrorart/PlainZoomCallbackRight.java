/*
 * When the right pane signals a zoom end, clears the selection and copies its zoom onto the left
 * pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class PlainZoomCallbackRight implements ZoomCallback {
	final PlainMirrorFragment owner;

	PlainZoomCallbackRight(PlainMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomEnd() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
