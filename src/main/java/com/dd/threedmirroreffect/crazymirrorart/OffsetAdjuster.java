/*
 * Maps a 0–100 percent onto -10 to 10 for a on the r filter; 50 gives 0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class OffsetAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	OffsetAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.r) getFilter()).a(lerpFloat(percent, -10.0F, 10.0F));
	}
}
