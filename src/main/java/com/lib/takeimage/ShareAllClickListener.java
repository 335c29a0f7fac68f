package com.lib.takeimage;

import android.view.View;

/**
 * Sends the saved image through the system chooser.
 */
class ShareAllClickListener implements View.OnClickListener {
	final ShareActivity owner;

	ShareAllClickListener(ShareActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// A null package leaves the choice of target app to the user.
		owner.shareImage(null);
	}
}
