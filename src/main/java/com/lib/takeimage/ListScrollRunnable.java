package com.lib.takeimage;

/**
 * Runnable that smooth-scrolls the picker's listView to the position given at construction, just
 * as GridScrollRunnable does.
 */
class ListScrollRunnable implements Runnable {
	private final int	position;
	final ImagePicker	parent;

	ListScrollRunnable(final ImagePicker parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void run() {
		parent.listView.smoothScrollToPosition(position);
	}
}
