/*
 * Maps a 0–100 percent onto 0–3 and passes it to a on the ac filter; 50 gives 1.5.
 */
package com.dd.threedmirroreffect.crazymirrorart;

/*
 * Adjust the factor based on filter percentage
 */
class Factor3Adjuster extends AdjusterBase {

	final FilterAdjuster parent;

	Factor3Adjuster(FilterAdjuster owner) {
		super(owner);
		parent = owner;
	}

	@Override
	public void adjust(int percent) {
		((jp.co.cyberagent.android.gpuimage.ac) getFilter()).a(lerpFloat(percent, 0.0F, 3.0F));
	}
}
