package com.lib.views;

/**
 * Told which filter was picked: its index in the adapter and its level.
 */
public interface FilterListener {
	/**
	 * index follows addFilter order. level is that item's getLevel().
	 */
	void onFilterSelected(FilterAdapter adapter, int index, int level);
}
