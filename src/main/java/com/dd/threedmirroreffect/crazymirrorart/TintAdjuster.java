/*
 * Gives the filter's b method the result of lerpFloat on the percentage with the bounds 0.0 and
 * 2.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class TintAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	TintAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.bg) getFilter()).b(lerpFloat(percentage, 0.0f, 2.0f));
	}
}
