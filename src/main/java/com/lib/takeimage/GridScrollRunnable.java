/*
 * Runnable that smooth-scrolls the picker's listView to the position given at construction.
 */
package com.lib.takeimage;

class GridScrollRunnable implements Runnable {
	private final int	position;
	final ImagePicker	parent;

	GridScrollRunnable(final ImagePicker parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void run() {
		parent.listView.smoothScrollToPosition(position);
	}

}
