/*
 * Starts a new BlurTask on every progress change, whether or not the user made it; the task reads
 * the seek bar value itself. Touch start and stop do nothing.
 */
package com.lib.takeimage;

import android.widget.SeekBar;

class ScaleSeekListener implements SeekBar.OnSeekBarChangeListener {
	final PipBlurActivity owner;

	ScaleSeekListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		new BlurTask(this).execute();
	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
