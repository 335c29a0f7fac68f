/*
 * Click handler that dismisses the AlertDialog it was built with and does nothing else.
 */
package com.lib.takeimage;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final PipBlurActivity owner;
	private final AlertDialog alert;

	DialogDismissListener(PipBlurActivity owner, AlertDialog dialog) {
		this.owner = owner;
		alert = dialog;
	}

	public void onClick(View view) {
		alert.dismiss();
	}
}
