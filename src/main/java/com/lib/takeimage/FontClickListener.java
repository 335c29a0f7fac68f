/*
 * On click, passes the tag of the row's TextView, which is the font's asset path set by
 * FontAdapter, to the adapter callback's onFontSelected.
 */
package com.lib.takeimage;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {
	private final TextView	textView;
	final FontAdapter		adapter;

	FontClickListener(FontAdapter fontAdapter, TextView textView) {
		adapter = fontAdapter;
		this.textView = textView;
	}

	public void onClick(View view) {
		adapter.callback.onFontSelected(textView.getTag());
	}
}
