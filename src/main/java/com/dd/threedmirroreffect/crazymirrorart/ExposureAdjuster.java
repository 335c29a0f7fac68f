/*
 * Gives the filter's a method the result of lerpFloat on the given percentage with the bounds -4.0
 * and 4.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ExposureAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	ExposureAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.bb) getFilter()).a(lerpFloat(percentage, -4.0f, 4.0f));
	}
}
