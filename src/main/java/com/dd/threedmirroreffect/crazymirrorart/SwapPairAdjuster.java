/*
 * Sends one value from 0 to 1 to both b and then a on the ai filter; 25 gives 0.25 to each.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class SwapPairAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	SwapPairAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ai) getFilter()).b(lerpFloat(percent, 0.0F, 1.0F));
		((jp.co.cyberagent.android.gpuimage.ai) getFilter()).a(lerpFloat(percent, 0.0F, 1.0F));
	}
}
