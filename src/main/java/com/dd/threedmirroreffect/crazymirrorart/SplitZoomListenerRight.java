/*
 * When the right pane's zoom changes, clears the selection and copies that zoom onto the left
 * pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class SplitZoomListenerRight implements OnZoomListener {
	final SplitMirrorFragment owner;

	SplitZoomListenerRight(SplitMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
