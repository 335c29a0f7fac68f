/*
 * Confirm-button handler for a dialog: it removes the given sticker object from the activity's
 * sticker view, then dismisses the dialog it was built with.
 */
package com.lib.takeimage;

import android.app.AlertDialog;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
	final PipBlurActivity owner;
	private final AlertDialog alert;
	private final Object obj;

	ConfirmClickListener(PipBlurActivity owner,
			Object sticker, AlertDialog dialog) {
		this.owner = owner;
		obj = sticker;
		alert = dialog;
	}

	public void onClick(View view) {
		owner.stickerView.removeItem(obj);
		alert.dismiss();
	}
}
