/*
 * Holds a ZoomableImageView's zoom scale, focus point and scale type, together with the owning
 * view, as public fields filled in by the constructor.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.widget.ImageView;

class SavedState {

    public float scale;

    public float focusX;

    public float focusY;

    public ImageView.ScaleType scaleType;

    final ZoomableImageView owner;

    public SavedState(ZoomableImageView owner,float currentScale, float focusX, float focusY, ImageView.ScaleType scaleType) {
        this.owner = owner;
        this.scale = currentScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.scaleType = scaleType;
    }
}
