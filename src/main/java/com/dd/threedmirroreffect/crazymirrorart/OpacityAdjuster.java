/*
 * Gives the filter's b method the result of lerpFloat on the percentage with the bounds 0.0 and
 * 1.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class OpacityAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	OpacityAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.bf) getFilter()).b(lerpFloat(percentage, 0.0f, 1.0f));
	}
}
