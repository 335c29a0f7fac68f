package com.dd.threedmirroreffect.crazymirrorart;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

/**
 * Maps a percentage onto each filter's own parameter range. Subclasses cast getFilter() to their
 * filter type, so a mismatched filter throws ClassCastException.
 */
abstract class AdjusterBase {

	final FilterAdjuster owner;

	private GPUImageFilter filter;

	AdjusterBase(final FilterAdjuster owner) {
		this.owner = owner;
	}

	/**
	 * Perform the adjustment
	 * @param percent
	 * 			  the given percentage
	 */
	public abstract void adjust(final int percent);

	/**
	 * Get an float value between start and end based on the specified percent
	 * 
	 * @param percent
	 *            the input percent
	 * @param start
	 *            the start point
	 * @param end
	 *            the end point
	 */
	protected float lerpFloat(final int percent, final float start, final float end) {
		// For percent 75 over 0 to 2, this gives 0 + 75 * 2 / 100 = 1.5. Percentages outside 0 to
		// 100 extrapolate past the ends.
		return start + percent * (end - start) / 100.0f;
	}

	/**
	 * Get an int value between start and end based on the specified percent
	 * 
	 * @param percent
	 *            the input percent
	 * @param start
	 *            the start point
	 * @param end
	 *            the end point
	 */
	protected int lerpInt(final int percent, final int start, final int end) {
		// Integer division truncates. For percent 33 over 0 to 10, this gives 330 / 100 = 3.
		return start + (percent * (end - start) / 100);
	}

	/**
	 * Set the filter
	 * 
	 * @param filter
	 *            the filter
	 */
	public AdjusterBase setFilter(final GPUImageFilter filter) {
		// Returns this so FilterAdjuster can chain it after the constructor.
		this.filter = filter;
		return this;
	}

	/**
	 * Get the filter
	 *
	 * @return the filter
	 */
	public GPUImageFilter getFilter() {
		return filter;
	}

}
