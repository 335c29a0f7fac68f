package com.dd.threedmirroreffect.crazymirrorart;

class PlainZoomCallbackRight implements ZoomCallback {
	final PlainMirrorFragment owner;

	PlainZoomCallbackRight(PlainMirrorFragment plainmirrorfragment) {
		owner = plainmirrorfragment;
	}

	/**
	 * The right view changed, so copy its zoom onto the left view.
	 */
	public void onZoomEnd() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}
}
