/*
 * Maps a 0–100 percent onto 0–1 and passes it to a on the aq filter; 30 gives 0.3.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class FractionAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	FractionAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.aq) getFilter()).a(lerpFloat(percent, 0.0F, 1.0F));
	}
}
