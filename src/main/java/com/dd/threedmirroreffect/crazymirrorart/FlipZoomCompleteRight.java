/*
 * On each matrix change of the right pane, clears the selection and copies the right zoom onto the
 * left pane.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipZoomCompleteRight implements OnMatrixChangedListener {
	final FlipMirrorFragmentTwo owner;

	FlipZoomCompleteRight(FlipMirrorFragmentTwo fragment) {
		owner = fragment;
	}

	@Override
	public void onMatrixChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}

}
