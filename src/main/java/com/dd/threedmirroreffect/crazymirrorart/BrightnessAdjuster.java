/*
 * Gives the filter's a method the result of lerpFloat on the given percentage with the bounds 0.0
 * and 1.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class BrightnessAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	BrightnessAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.at) getFilter()).a(lerpFloat(percentage, 0.0f, 1.0f));
	}
}
