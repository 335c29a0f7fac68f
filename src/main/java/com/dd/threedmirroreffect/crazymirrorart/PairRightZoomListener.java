package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the second view's zoom to the first view.
 */
class PairRightZoomListener implements OnPairZoomListener {
    final PairFragment fragment;

    PairRightZoomListener(PairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
       EffectUtils.onInteraction();
        this.fragment.leftImage.setZoom(this.fragment.rightImage);
    }
}
