/*
 * Hands ShareActivity.shareImage the WhatsApp package name, where the share-all button passes null
 * instead.
 */
package com.lib.takeimage;

import android.view.View;

/**
 * Sends the saved image to WhatsApp.
 */
class WhatsappClickListener implements View.OnClickListener {
	final ShareActivity owner;

	WhatsappClickListener(ShareActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		owner.shareImage("com.whatsapp");
	}
}
