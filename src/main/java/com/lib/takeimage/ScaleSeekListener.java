package com.lib.takeimage;

import android.widget.SeekBar;

/**
 * Starts a new blur task on every progress change, so several tasks can run together and the last
 * to finish wins.
 */
class ScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
	final PipBlurActivity owner;

	ScaleSeekListener(PipBlurActivity PipBlurBgImageActivity) {
		owner = PipBlurBgImageActivity;
	}

	public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		(new BlurTask(this)).execute(new String[0]);
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
	}
}
