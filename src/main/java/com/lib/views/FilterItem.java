package com.lib.views;

import android.graphics.drawable.Drawable;

/**
 * One entry of a FilterAdapter: the filter level, its name and its icon.
 */
public class FilterItem {
	/**
	 * The level passed on to the listener, kept separate from the list index.
	 */
	final int level;
	final String name;
	final Drawable icon;

	public FilterItem(int level, String name, Drawable icon) {
		this.level = level;
		this.name = name;
		this.icon = icon;
	}

	public int getLevel() {
		return level;
	}
}
