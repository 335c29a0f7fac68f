package com.dd.threedmirroreffect.crazymirrorart;

import android.widget.ImageView;

/**
 * Groups a scale, a focus point and a scale type with the view they belong to. All fields are
 * public and mutable.
 */
class ZoomState2 {
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;
	final TouchImageView touchImage;

	public ZoomState2(TouchImageView touchimageview, float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
		touchImage = touchimageview;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
