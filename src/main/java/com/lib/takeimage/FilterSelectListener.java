package com.lib.takeimage;

import com.lib.views.FilterAdapter;
import com.lib.views.FilterListener;

/**
 * Stores the chosen filter's level globally, then reloads, which reads that level.
 */
class FilterSelectListener implements FilterListener {
	final PipBlurActivity	owner;

	FilterSelectListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onFilterSelected(FilterAdapter adapter, int index,
			int level) {
		// The level comes from the filter at this index in the owner's adapter, not from the
		// adapter argument.
		PipBlurActivity.defaultLevel = (owner.filterAdapter.getFilter(index)).getLevel();
		owner.loadStickers();
	}
}
