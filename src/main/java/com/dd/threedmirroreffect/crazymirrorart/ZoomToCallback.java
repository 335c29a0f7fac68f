/*
 * On a matrix change, clears the selection and calls the MirrorFragment's leftTopImage.setZoom
 * with its rightBottomImage.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ZoomToCallback implements OnMatrixChangedListener {

	final MirrorFragment owner;

	ZoomToCallback(final MirrorFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onMatrixChanged() {
		ViewUtils.clearSelection();
		owner.leftTopImage.setZoom(owner.rightBottomImage);
	}
}
