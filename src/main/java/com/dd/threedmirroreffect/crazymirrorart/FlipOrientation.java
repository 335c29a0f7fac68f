/*
 * Axis choice for FlipMirrorFragment.flipBitmap: HORIZONTAL flips left-right, VERTICAL top-bottom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum FlipOrientation {
	HORIZONTAL, VERTICAL
}
