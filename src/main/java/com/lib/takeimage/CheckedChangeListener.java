/*
 * Stores each compound button's new checked state in the adapter's checkedStates, keyed by the
 * button's tag, which must be a non-null Integer position.
 */
package com.lib.takeimage;

import android.widget.CompoundButton;

class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
	final CheckableImageAdapter	adapter;

	 CheckedChangeListener(
			CheckableImageAdapter checkableImageAdapter) {
		 adapter = checkableImageAdapter;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.checkedStates.put(((Integer) buttonView.getTag())
				.intValue(), isChecked);
	}
}
