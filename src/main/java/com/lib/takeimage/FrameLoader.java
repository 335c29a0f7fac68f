package com.lib.takeimage;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A progress dialog, shown as soon as it is created, until dismiss() is called.
 */
public class FrameLoader extends ProgressDialog {

	public FrameLoader(Activity activity) {
		super(activity);
		setMessage("Please wait...");
		// Back and outside taps cannot close it, so the caller must call dismiss().
		setCancelable(false);
		// Building the dialog also shows it.
		show();
	}
}
