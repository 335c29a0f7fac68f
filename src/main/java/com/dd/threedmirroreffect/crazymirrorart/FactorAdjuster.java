/*
 * Maps a 0–100 percent onto 0–5 and passes it to a on the e filter; 20 gives 1.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FactorAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	FactorAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.e) getFilter()).a(lerpFloat(percent, 0.0F, 5.0F));
	}
}
