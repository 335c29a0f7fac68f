package com.lib.takeimage;

import android.content.Intent;
import android.view.View;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;

/**
 * Blurs the photo into the background and opens the PIP editor with the selected frame.
 */
class DoneClickListener implements View.OnClickListener {
	final FrameColorActivity owner;

	DoneClickListener(FrameColorActivity frameColorActivity) {
		owner = frameColorActivity;
	}

	public void onClick(View view) {
		// Radius 25 is where the editor's blur seek bar starts.
		PipBlurActivity.sourceBitmap = ImageEffects.blur(owner, MirrorMainActivity.sourceBitmap, 25);
		owner.startActivity(new Intent(owner, PipBlurActivity.class)
				.putExtra("SelectedFrame", FrameColorActivity.selectedIndex)
				.putExtra("isPIPStyle", owner.isPipStyle)
				.putExtra("pipView", owner.pipView));
	}
}
