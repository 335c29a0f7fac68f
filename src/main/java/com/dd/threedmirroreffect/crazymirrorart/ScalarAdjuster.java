/*
 * Maps a 0–100 percent onto 0–1 and passes it to a on the ap filter; 40 gives 0.4.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ScalarAdjuster extends AdjusterBase {
	final FilterAdjuster parent;

	ScalarAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ap) getFilter()).a(lerpFloat(percent, 0.0F, 1.0F));
	}
}
