/*
 * Click handler built with an ImagePicker and a Dialog; each click just dismisses that dialog.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.view.View;

class DismissClickListener implements View.OnClickListener {
	final ImagePicker	owner;
	private final Dialog	dialog;

	DismissClickListener(ImagePicker owner, Dialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@SuppressLint("DefaultLocale")
	public void onClick(View view) {
		dialog.dismiss();
	}
}
