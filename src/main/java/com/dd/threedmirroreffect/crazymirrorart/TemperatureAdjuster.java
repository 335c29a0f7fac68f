/*
 * Gives the filter's a method the result of lerpFloat on the percentage with the bounds 2000.0 and
 * 8000.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class TemperatureAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	TemperatureAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.br) getFilter()).a(lerpFloat(percentage, 2000.0f, 8000.0f));
	}
}
