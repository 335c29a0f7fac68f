package com.lib.takeimage;

import android.view.View;
import android.widget.AdapterView;

/**
 * Selects the tapped frame and shows it in the preview.
 */
class FrameItemClickListener implements AdapterView.OnItemClickListener {
	final FrameColorActivity owner;

	FrameItemClickListener(FrameColorActivity frameColorActivity) {
		owner = frameColorActivity;
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The index is stored before the preview is redrawn, so the preview shows the new frame.
		owner.setSelectedIndex(position);
		owner.showPreview();
	}
}
