/*
 * When the left view's zoom changes, clears the shared selection and copies that zoom onto
 * ShapeMirrorFragment's right view, keeping both in step.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class MirrorLeftZoomListener implements OnZoomListener {
    final ShapeMirrorFragment fragment;

    MirrorLeftZoomListener(ShapeMirrorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onZoomChanged() {
    	ViewUtils.clearSelection();
        this.fragment.rightImage.setZoom(this.fragment.leftImage);
    }
}
