package com.dd.threedmirroreffect.crazymirrorart;

/**
 * getFilter() must return the type cast in adjust, or the cast throws.
 */
class RangeAdjuster extends AdjusterBase {

	RangeAdjuster(FilterAdjuster owner) {
		super(owner);
	}

	/**
	 * The range is symmetric. 0 gives -1, 50 gives 0, and 100 gives 1.
	 */
	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.g) getFilter()).a(lerpFloat(percent, -1.0F, 1.0F));
	}
}
