package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the zoom of the right image to the left image
 */
class RightZoomListener implements OnZoomListener {

	final MirrorFragment3 fragment;

	RightZoomListener(MirrorFragment3 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		// Copies the right view's zoom onto the left view.
		fragment.leftImageView.setZoom(fragment.rightImageView);
	}

}
