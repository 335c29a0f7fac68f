package com.dd.threedmirroreffect.crazymirrorart;

/**
 * A separate type from FlipOrientation and SymmetryOrientation. Values do not convert between
 * them.
 */
enum MirrorOrientation {
	HORIZONTAL, VERTICAL
}
