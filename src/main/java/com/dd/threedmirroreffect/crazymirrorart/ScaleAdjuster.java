/*
 * Maps a 0–100 percent onto 0–2 for a on the m filter; FilterApplyTask's 75 gives 1.5.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ScaleAdjuster extends AdjusterBase {

	final FilterAdjuster parent;

	ScaleAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percentage) {
		((jp.co.cyberagent.android.gpuimage.m) getFilter()).a(lerpFloat(percentage, 0.0f, 2.0f));
	}
}
