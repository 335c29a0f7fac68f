/*
 * Maps a 0–100 percent linearly onto 0–360 and passes it to a on the aj filter; 50 gives 180.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class AngleAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	AngleAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.aj) getFilter()).a(lerpFloat(percent, 0.0F, 360.0F));
	}
}
