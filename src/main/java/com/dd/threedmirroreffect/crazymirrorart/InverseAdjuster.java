/*
 * Maps a 0–100 percent onto 0–1 and passes it to b on the af filter; 100 gives 1.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

/**
 * Adjust the filter based on adjuster percentage
 */
class InverseAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	InverseAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.af) getFilter()).b(lerpFloat(percent, 0.0F, 1.0F));
	}
}
