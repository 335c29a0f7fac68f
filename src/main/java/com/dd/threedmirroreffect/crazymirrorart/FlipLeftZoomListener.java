package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Copies the top view's zoom to the bottom view.
 */
class FlipLeftZoomListener implements OnMirrorZoomListener {
    final FlipFragment fragment;

    FlipLeftZoomListener(FlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	EffectUtils.onInteraction();
        this.fragment.rightImage.setZoom(this.fragment.leftImage);
    }
}
