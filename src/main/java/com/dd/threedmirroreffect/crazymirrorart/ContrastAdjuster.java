/*
 * Gives the filter's a method the result of lerpFloat on the given percentage with the bounds 0.0
 * and 2.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ContrastAdjuster extends AdjusterBase {

	final FilterAdjuster owner;

	ContrastAdjuster(final FilterAdjuster owner) {
		super(owner);
		this.owner = owner;
	}

	@Override
	public void adjust(final int percentage) {
		((jp.co.cyberagent.android.gpuimage.ba) getFilter()).a(lerpFloat(percentage, 0.0f, 2.0f));
	}
}
