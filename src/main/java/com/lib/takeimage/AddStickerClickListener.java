/*
 * Click listener that passes each click, with its view, on to the owning activity's
 * onClickAddSticker.
 */
package com.lib.takeimage;

import android.view.View;

class AddStickerClickListener implements View.OnClickListener {
	final PipBlurActivity owner;

	AddStickerClickListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.onClickAddSticker(view);
	}
}
