/*
 * Builds a 4x4 rotation about the Z axis from the percentage using integer division, so 50 gives
 * 180 degrees and 33 gives 118, and passes it to the filter's a method.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.opengl.Matrix;

class RotationAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	RotationAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		float[] mat = new float[16];
		Matrix.setRotateM(mat,0,360 * percentage/100, 0, 0f, 1f);
		((jp.co.cyberagent.android.gpuimage.bl) getFilter()).a(mat);
	}
}
