package com.lib.views;

/**
 * Where a tap on a StickerView landed, in view pixels.
 */
public class StickerTouchInfo {
	public final int x;
	public final int y;

	/**
	 * Package-private, and built by StickerView from truncated event coordinates.
	 */
	StickerTouchInfo(int x, int y) {
		this.x = x;
		this.y = y;
	}
}
