/*
 * Maps a 0–100 percent onto 0–4 and passes it to b on the q filter; 25 gives 1.0.
 */
package com.dd.threedmirroreffect.crazymirrorart;

class ValueAdjuster extends AdjusterBase {

	final FilterAdjuster parent;

	ValueAdjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.q) getFilter()).b(lerpFloat(percent, 0.0F, 4.0F));
	}

}
