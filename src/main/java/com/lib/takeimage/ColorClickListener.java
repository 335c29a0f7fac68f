package com.lib.takeimage;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the color picker; the color chosen becomes the frame color and is shown in the preview.
 */
class ColorClickListener implements View.OnClickListener, AmbilWarnaDialog.OnAmbilWarnaListener {
	final FrameColorActivity owner;

	ColorClickListener(FrameColorActivity frameColorActivity) {
		owner = frameColorActivity;
	}

	public void onClick(View view) {
		// The picker opens at the current frame colour.
		new AmbilWarnaDialog(owner, FrameColorActivity.colorFilter, this).show();
	}

	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Both values are static, so every FrameColorActivity shares them.
		FrameColorActivity.colorFilter = color;
		FrameColorActivity.colorSet = true;
		owner.showPreview();
	}

	/**
	 * Cancelling keeps the previous colour.
	 */
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
