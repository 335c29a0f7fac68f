/*
 * When the left view's zoom changes, clears the shared selection and copies that zoom onto the
 * right view, so both stay in step.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipLeftZoomListener implements OnZoomListener {
    final FlipFragment fragment;

    FlipLeftZoomListener(FlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	ViewUtils.clearSelection();
        this.fragment.rightImage.setZoom(this.fragment.leftImage);
    }
}
