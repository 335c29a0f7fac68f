/*
 * Selects the mirror axis for flipBitmap: HORIZONTAL flips left to right, VERTICAL flips top to
 * bottom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum FlipDirection {
	HORIZONTAL, VERTICAL
}
