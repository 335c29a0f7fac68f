/*
 * Click listener that passes each click, with its view, on to the owning activity's onStyle.
 */
package com.lib.takeimage;

import android.view.View;

class StyleClickListener implements View.OnClickListener {
	final PipBlurActivity owner;

	StyleClickListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onStyle(view);
	}
}
