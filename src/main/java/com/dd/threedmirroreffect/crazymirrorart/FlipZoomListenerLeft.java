/*
 * When the left pane's zoom changes, clears the selection and gives the right pane the same zoom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipZoomListenerLeft implements OnZoomListener {
	final FlipMirrorFragment owner;

	FlipZoomListenerLeft(FlipMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
