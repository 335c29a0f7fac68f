/*
 * Click listener that passes each click, with its view, on to the owning activity's
 * onClickAddText.
 */
package com.lib.takeimage;

import android.view.View;

class AddTextClickListener implements View.OnClickListener {
	final PipBlurActivity owner;

	AddTextClickListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onClickAddText(view);
	}
}
