/*
 * Gives the filter's a method the result of lerpFloat on the percentage with the bounds 0.0 and
 * 5.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class GammaAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	GammaAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.be) getFilter()).a(lerpFloat(percentage, 0.0f, 5.0f));
	}
}
