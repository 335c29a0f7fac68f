/*
 * When the right view's zoom changes, clears the shared selection and copies that zoom onto the
 * left view, so both stay in step.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FlipRightZoomListener implements OnZoomListener {
    final FlipFragment fragment;

    FlipRightZoomListener(FlipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	ViewUtils.clearSelection();
        this.fragment.leftImage.setZoom(this.fragment.rightImage);
    }
}
