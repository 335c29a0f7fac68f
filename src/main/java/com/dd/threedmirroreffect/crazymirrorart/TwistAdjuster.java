/*
 * Hands lerpFloat of the percent, with ends 0 and 1, to the filter getFilter returns.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class TwistAdjuster extends AdjusterBase {

	TwistAdjuster(FilterAdjuster owner) {
		super(owner);
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ad) getFilter()).a(lerpFloat(percent, 0.0F, 1.0F));
	}
}
