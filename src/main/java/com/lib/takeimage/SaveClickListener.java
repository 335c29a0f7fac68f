/*
 * Click listener that passes each click, with its view, on to the owning activity's onSave.
 */
package com.lib.takeimage;

import android.view.View;

class SaveClickListener implements View.OnClickListener {
	final PipBlurActivity owner;

	SaveClickListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onSave(view);
	}
}
