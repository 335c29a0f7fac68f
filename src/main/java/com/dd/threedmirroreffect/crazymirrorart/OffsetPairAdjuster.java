/*
 * Passes the same value, -0.3 to 0.3, to both a and b; 50 gives 0 and 100 gives 0.3.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class OffsetPairAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	OffsetPairAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ah) getFilter()).a(lerpFloat(percent, -0.3F, 0.3F));
		((jp.co.cyberagent.android.gpuimage.ah) getFilter()).b(lerpFloat(percent, -0.3F, 0.3F));
	}
}
