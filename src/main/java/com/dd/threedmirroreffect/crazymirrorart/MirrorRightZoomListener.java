/*
 * When the right view's zoom changes, clears the shared selection and copies that zoom onto
 * ShapeMirrorFragment's left view, keeping both in step.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class MirrorRightZoomListener implements OnZoomListener {
    final ShapeMirrorFragment fragment;

    MirrorRightZoomListener(ShapeMirrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	ViewUtils.clearSelection();
        this.fragment.leftImage.setZoom(this.fragment.rightImage);
    }
}
