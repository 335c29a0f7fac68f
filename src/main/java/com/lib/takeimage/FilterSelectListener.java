package com.lib.takeimage;

import com.lib.views.FilterAdapter;
import com.lib.views.FilterListener;

/**
 * Stores the chosen filter's level globally, then reloads, which reads that level.
 */
class FilterSelectListener implements FilterListener {
	final PipBlurActivity	owner;

	FilterSelectListener(PipBlurActivity PipBlurBgImageActivity) {
		owner = PipBlurBgImageActivity;
	}

	@Override
	public void onFilterSelected(FilterAdapter filterAdapter, int level,
			int position) {
		// The level comes from the filter at index level in the owner's adapter, not from the
		// adapter argument.
		PipBlurActivity.defaultLevel = (owner.filterAdapter.getFilter(level)).getLevel();
		owner.loadStickers();
	}
}
