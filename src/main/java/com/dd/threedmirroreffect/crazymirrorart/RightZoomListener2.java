package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the right view's zoom onto the left view after each change.
 */
class RightZoomListener2 implements OnZoomListener {

	final ZoomPairFragment fragment;

	RightZoomListener2(final ZoomPairFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		fragment.leftImage.setZoom(fragment.rightImage);
	}
}
