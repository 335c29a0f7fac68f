/*
 * On each matrix change of its source view, clears the selection through ViewUtils and copies the
 * zoom of leftTopImage onto rightBottomImage, in that one direction only.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ZoomListener implements OnMatrixChangedListener {

	final MirrorFragment target;

	ZoomListener(MirrorFragment owner) {
		target = owner;
	}

	@Override
	public void onMatrixChanged() {
		ViewUtils.clearSelection();
		target.rightBottomImage.setZoom(target.leftTopImage);
	}

}
