/*
 * When the right view's zoom changes, clears the shared selection and copies that zoom onto
 * PairFragment's left view.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class PairRightZoomListener implements OnZoomListener {
    final PairFragment fragment;

    PairRightZoomListener(PairFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
       ViewUtils.clearSelection();
        this.fragment.leftImage.setZoom(this.fragment.rightImage);
    }
}
