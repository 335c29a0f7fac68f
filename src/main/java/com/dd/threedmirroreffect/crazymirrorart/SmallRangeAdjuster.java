/*
 * Maps one percent onto two ranges, 0–0.06 for a and 0–0.006 for b; 50 gives 0.03 and 0.003.
 */
package com.dd.threedmirroreffect.crazymirrorart;

/*
 * Adjust the small range value based on filter percentage
 */
class SmallRangeAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	SmallRangeAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.n) getFilter()).a(lerpFloat(percent, 0.0F, 0.06F));
		((jp.co.cyberagent.android.gpuimage.n) getFilter()).b(lerpFloat(percent, 0.0F, 0.006F));
	}
}
