package com.lib.views;

/**
 * Told of a tap on a StickerView: the item under the finger (a BitmapSticker, the PipFrame or
 * null) and where the tap was.
 */
public interface OnTapListener {
	/**
	 * Called only when the finger moved less than the touch slop.
	 */
	void onTap(Object item, StickerTouchInfo info);
}
