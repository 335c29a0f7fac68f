package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the zoom of the left image to the right image
 */
class LeftZoomListener implements OnZoomListener {

	final MirrorFragment3 fragment;

	LeftZoomListener(MirrorFragment3 fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		// Copies the left view's zoom onto the right view.
		fragment.rightImageView.setZoom(fragment.leftImageView);
	}

}
