/*
 * When the left view's zoom changes, clears the shared selection and copies that zoom onto
 * PairFragment's right view.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class PairLeftZoomListener implements OnZoomListener {
    final PairFragment fragment;

    PairLeftZoomListener(PairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	ViewUtils.clearSelection();
        this.fragment.rightImage.setZoom(this.fragment.leftImage);
    }
}
