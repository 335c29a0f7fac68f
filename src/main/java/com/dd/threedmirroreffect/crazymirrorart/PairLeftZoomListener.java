package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the first view's zoom to the second view.
 */
class PairLeftZoomListener implements OnPairZoomListener {
    final PairFragment fragment;

    PairLeftZoomListener(PairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	EffectUtils.onInteraction();
        this.fragment.rightImage.setZoom(this.fragment.leftImage);
    }
}
