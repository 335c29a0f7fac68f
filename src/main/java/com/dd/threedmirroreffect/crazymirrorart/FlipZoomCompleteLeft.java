/*
 * On each matrix change of the left pane, clears the selection and copies the left zoom onto the
 * right pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipZoomCompleteLeft implements OnMatrixChangedListener {
	final FlipMirrorFragmentTwo owner;

	FlipZoomCompleteLeft(FlipMirrorFragmentTwo fragment) {
		owner = fragment;
	}

	public void onMatrixChanged() {
		ViewUtils.clearSelection();
		owner.rightImage.setZoom(owner.leftImage);
	}
}
