package com.dd.threedmirroreffect.crazymirrorart;

class ScaledZoomListenerRight implements OnZoomListener {
	final ScaledMirrorFragment owner;

	ScaledZoomListenerRight(ScaledMirrorFragment mirrorfragmenttwelve) {
		owner = mirrorfragmenttwelve;
	}

	/**
	 * The right view changed, so copy its zoom onto the left view.
	 */
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
