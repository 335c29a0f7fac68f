/*
 * Gives the filter's a method the int result of lerpInt on the percentage with the bounds 1 and
 * 50.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class SharpnessAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	SharpnessAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.as) getFilter()).a(lerpInt(percentage, 1, 50));
	}
}
