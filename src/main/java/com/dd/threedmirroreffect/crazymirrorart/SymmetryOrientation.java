/*
 * Axis choice for FlipMirrorFragmentTwo.flipBitmap: HORIZONTAL flips left-right, VERTICAL
 * top-bottom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum SymmetryOrientation {
	HORIZONTAL, VERTICAL
}
