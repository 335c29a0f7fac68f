/*
 * When the right pane's zoom changes, clears the selection and copies that zoom onto the left
 * pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ScaledZoomListenerRight implements OnZoomListener {
	final ScaledMirrorFragment owner;

	ScaledZoomListenerRight(ScaledMirrorFragment fragment) {
		owner = fragment;
	}

	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
