/*
 * Maps one percent onto two values, 0 to 1 for a and -1 to 1 for b; 50 gives 0.5 and 0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class DualAxisAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	DualAxisAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.h) getFilter()).a(lerpFloat(percent, 0.0F, 1.0F));
		((jp.co.cyberagent.android.gpuimage.h) getFilter()).b(lerpFloat(percent, -1.0F, 1.0F));
	}
}
