/*
 * Maps a 0–100 percent onto 1–100 for a on the ar filter; 50 gives 50.5.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class PercentAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	PercentAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ar) getFilter()).a(lerpFloat(percent, 1.0F, 100.0F));
	}
}
