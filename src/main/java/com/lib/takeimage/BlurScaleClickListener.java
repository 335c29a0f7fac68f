/*
 * Click listener that passes each click, with its view, on to the owning activity's onBlurScale.
 */
package com.lib.takeimage;

import android.view.View;

class BlurScaleClickListener implements View.OnClickListener {
	final PipBlurActivity owner;

	BlurScaleClickListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onBlurScale(view);
	}
}
