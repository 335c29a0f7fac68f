/*
 * Gives the filter's a method the result of lerpFloat on the percentage with the bounds 0.0 and
 * 2.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class SaturationAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	SaturationAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.az) getFilter()).a(lerpFloat(percentage, 0.0f, 2.0f));
	}
}
