/*
 * Holds a scale factor, its focus point and a scale type for one SimpleTouchImageView, in public
 * fields filled in by the constructor.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.widget.ImageView;

class ScaleParams {
	final SimpleTouchImageView owner;
	public float scale;
	public float focusX;
	public float focusY;
	public ImageView.ScaleType scaleType;

	public ScaleParams(SimpleTouchImageView owner, float scale, float focusX, float focusY, ImageView.ScaleType scaleType) {
		this.owner = owner;
		this.scale = scale;
		this.focusX = focusX;
		this.focusY = focusY;
		this.scaleType = scaleType;
	}
}
