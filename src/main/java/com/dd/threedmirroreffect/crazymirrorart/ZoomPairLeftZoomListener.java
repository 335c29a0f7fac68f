/*
 * On a zoom change of the left image, clears the selection and calls the right image's setZoom
 * with the left image.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ZoomPairLeftZoomListener implements OnZoomListener {

	final ZoomPairFragment fragment;

	ZoomPairLeftZoomListener(final ZoomPairFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onZoomChanged() {
		ViewUtils.clearSelection();
		fragment.rightImage.setZoom(fragment.leftImage);
	}
}
