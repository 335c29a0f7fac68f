/*
 * When the right pane's zoom changes, clears the selection and gives the left pane the same zoom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipZoomListenerRight implements OnZoomListener {
	final FlipMirrorFragment owner;

	FlipZoomListenerRight(FlipMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
