package com.lib.takeimage;

import android.content.Context;
import android.graphics.Color;

/**
 * Grid of background colours: #f2f1f0 ("+") opens the custom colour, #123123 ("X") clears the
 * background, the rest are the text grid's colours.
 */
public class PaletteAdapter extends ColorAdapter {

	public PaletteAdapter(Context context, TextStyleListener cb) {
		super(context, cb, "#f2f1f0", "#123123");
	}

	@Override
	String labelOf(int color) {
		// Compared as parsed colours, so these strings must name the same colours as those passed
		// to super. Null means the cell has no label.
		if (color == Color.parseColor("#f2f1f0"))
			return "+";
		return color == Color.parseColor("#123123") ? "X" : null;
	}

	@Override
	void onColorSelected(int color) {
		callback.onBackgroundColorSelected(color);
	}
}
