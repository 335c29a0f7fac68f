/*
 * When the left pane's zoom changes, clears the selection and copies that zoom onto the right
 * pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class SplitZoomListenerLeft implements OnZoomListener {
	final SplitMirrorFragment owner;
	
	SplitZoomListenerLeft(SplitMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
