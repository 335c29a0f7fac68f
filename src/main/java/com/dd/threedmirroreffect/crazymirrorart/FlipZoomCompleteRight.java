package com.dd.threedmirroreffect.crazymirrorart;

class FlipZoomCompleteRight implements OnMatrixChangedListener {
	final FlipMirrorFragmentTwo owner;

	FlipZoomCompleteRight(FlipMirrorFragmentTwo mirrorfragmenttwo) {
		owner = mirrorfragmenttwo;
	}

	@Override
	public void onMatrixChanged() {
		ViewUtils.clearSelection();
		owner.leftImage.setZoom(owner.rightImage);
	}

}
