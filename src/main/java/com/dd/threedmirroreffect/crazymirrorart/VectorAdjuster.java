/*
 * Calls a on the am filter with a fixed 0 and 1 around a middle value mapped onto 0–1; 40 gives
 * a(0, 0.4, 1).
 */
package com.dd.threedmirroreffect.crazymirrorart;

class VectorAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	VectorAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.am) getFilter()).a(0.0F, lerpFloat(percent, 0.0F, 1.0F), 1.0F);
	}
}
