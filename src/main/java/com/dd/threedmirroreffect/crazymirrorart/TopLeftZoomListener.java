/*
 * On a zoom change of the top-left image, clears the selection and calls the bottom-right image's
 * setZoom with the top-left image.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class TopLeftZoomListener implements OnZoomListener {

	final FlippedZoomPairFragment fragment;

	TopLeftZoomListener(final FlippedZoomPairFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		fragment.bottomRightImage.setZoom(fragment.topLeftImage);
	}
}
