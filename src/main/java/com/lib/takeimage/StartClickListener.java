package com.lib.takeimage;

import android.view.View;

/**
 * The start button: goes on to the home screen through MainActivity.onGallery.
 */
class StartClickListener implements View.OnClickListener {
	final MainActivity owner;

	StartClickListener(MainActivity owner) {
		this.owner = owner;
	}

	public void onClick(View view) {
		// The tapped button is passed on as onGallery's view argument.
		owner.onGallery(view);
	}
}
