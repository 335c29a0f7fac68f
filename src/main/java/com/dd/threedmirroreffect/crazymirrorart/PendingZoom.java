/*
 * Bundles a zoom request for one TouchImageView: a scale, a focus point and a scale type, held in
 * plain mutable fields with no logic.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.widget.ImageView;

class PendingZoom {
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;
	final TouchImageView touchImage;

	public PendingZoom(TouchImageView touchImage, float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
		this.touchImage = touchImage;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
