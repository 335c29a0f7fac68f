/*
 * Handles a click on a filter thumbnail. It reloads the three result targets, then starts a
 * FilterApplyTask for the clicked position unless a task is already running.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Click listener for the filter thumbnails
 */
class FilterClickListener implements View.OnClickListener {

	final FilterAdapter adapter;

	FilterClickListener(FilterAdapter mirrorFilterAdapter) {
		adapter = mirrorFilterAdapter;
	}

	@Override
	public void onClick(View v) {
		// Targets are read again on each click, so the fragments current at that moment get the
		// result.
		adapter.firstTarget = (BitmapListener) MirrorAdapter.currentFragment;

		adapter.thirdTarget = (BitmapListener) ShapeAdapter.currentFragment;

		// The hosting activity must implement BitmapListener, or this cast throws.
		adapter.secondTarget = (BitmapListener) adapter.activity;

		OverlayViewHolder holder = (OverlayViewHolder) v.getTag();
		// The flag is cleared before the task starts, and FilterApplyTask.showResult sets it back,
		// so clicks made meanwhile are dropped.
		if (adapter.enabled) {
			adapter.enabled = false;
			int position = holder.getPosition();
			new FilterApplyTask(adapter).execute(String.valueOf(position));
		}
	}

}
