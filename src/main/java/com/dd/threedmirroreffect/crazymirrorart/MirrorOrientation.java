package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * A separate type from FlipOrientation and SymmetryOrientation. Values do not convert between
 * them.
 */
enum MirrorOrientation {
	HORIZONTAL, VERTICAL;

	/**
	 * Shows the view as its mirror image: HORIZONTAL turns it half a turn about its vertical axis
	 * (left and right swap), VERTICAL about its horizontal axis (upside down).
	 */
	void mirror(View view) {
		if (this == HORIZONTAL)
			view.setRotationY(-180f);
		else
			view.setRotationX(-180f);
	}
}
