/*
 * On a zoom change of the right image, clears the selection and calls the left image's setZoom
 * with the right image.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ZoomPairRightZoomListener implements OnZoomListener {

	final ZoomPairFragment fragment;

	ZoomPairRightZoomListener(final ZoomPairFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		fragment.leftImage.setZoom(fragment.rightImage);
	}
}
