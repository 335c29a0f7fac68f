package com.lib.views;

/**
 * How BitmapScaler fits a bitmap to a size: FIT keeps all of it inside, CROP fills the size and
 * cuts the overflow off evenly.
 */
public enum ScaleMode {
	/**
	 * BitmapScaler tests only for FIT, and every other value crops.
	 */
	FIT, CROP
}
