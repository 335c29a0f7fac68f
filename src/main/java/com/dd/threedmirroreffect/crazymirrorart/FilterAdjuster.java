/*
 * Picks, once in the constructor, the AdjusterBase subclass that matches the runtime type of a
 * GPUImage filter. Later calls to adjust then send a 0–100 percent to that adjuster, which
 * converts it into the filter's own parameter range. Each adjuster holds this object as its owner
 * and keeps the filter through setFilter. A filter of any type not listed gets no adjuster, and
 * adjusting it does nothing.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class FilterAdjuster {

	/**
	 * Fixed at construction; null when the filter matched no branch.
	 */
	private final AdjusterBase adjuster;

	/**
	 * Create the filter adjuster
	 */
	public FilterAdjuster(final GPUImageFilter filter) {
		// Create the adjuster
		if (filter instanceof jp.co.cyberagent.android.gpuimage.bb) {
			// setFilter returns the adjuster itself, so each branch builds, binds and stores in
			// one expression. Checks run top to bottom and the first instanceof that matches wins,
			// so order matters if any listed types extend one another.
			adjuster = new ExposureAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ba) {
			adjuster = new ContrastAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.m) {
			// Example: FilterApplyTask passes an m filter here and then calls adjust(75);
			// ScaleAdjuster maps 75 onto 0–2, giving 1.5.
			adjuster = new ScaleAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ac) {
			adjuster = new Factor3Adjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.g){
			adjuster = new RangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.be){
			adjuster = new GammaAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.q){
			adjuster = new ValueAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.e){
			adjuster = new FactorAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.aj){
			adjuster = new AngleAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.as){
			adjuster = new SharpnessAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ar){
			adjuster = new PercentAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.az){
			adjuster = new SaturationAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.r){
			adjuster = new OffsetAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ai){
			adjuster = new SwapPairAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ap){
			adjuster = new ScalarAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.aq){
			adjuster = new FractionAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.at){
			adjuster = new BrightnessAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.br){
			adjuster = new TemperatureAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.bq){
			adjuster = new SepiaAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.p){
			adjuster = new ColorAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ad){
			adjuster = new TwistAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.n){
			adjuster = new SmallRangeAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.h){
			adjuster = new DualAxisAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.af){
			adjuster = new InverseAdjuster(this).setFilter(filter);
		} else if (filter instanceof jp.co.cyberagent.android.gpuimage.ah){
			adjuster = new OffsetPairAdjuster(this).setFilter(filter);
		}
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.bf){
			adjuster = new OpacityAdjuster(this).setFilter(filter);
		} 
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.bg){
			adjuster = new TintAdjuster(this).setFilter(filter);
		} 
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.j){
			adjuster = new PairAdjuster(this).setFilter(filter);
		}
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.am){
			adjuster = new VectorAdjuster(this).setFilter(filter);
		}
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.f){
			adjuster = new LevelAdjuster(this).setFilter(filter);
		}
		else if (filter instanceof jp.co.cyberagent.android.gpuimage.bl){
			adjuster = new RotationAdjuster(this).setFilter(filter);
		}
		else {
			// Filters with no matching branch, such as k in FilterApplyTask, end up here.
			adjuster = null;
			
		}
	}

	/**
	 * Adjust the filter with the given percentage
	 * 
	 * @param percentage
	 *            the given percentage
	 */
	public void adjust(final int percentage) {
		// The null check turns adjust into a no-op for unsupported filters instead of throwing.
		if (adjuster != null) {
			adjuster.adjust(percentage);
		}
	}

}
