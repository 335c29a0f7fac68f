/*
 * On a zoom change of the bottom-right image, clears the selection and calls the top-left image's
 * setZoom with the bottom-right image.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class BottomRightZoomListener implements OnZoomListener {

	final FlippedZoomPairFragment fragment;

	BottomRightZoomListener(final FlippedZoomPairFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		fragment.topLeftImage.setZoom(fragment.bottomRightImage);
	}
}
