/*
 * Turns an optional list of special colour strings plus the fixed palette into parsed ints, shows
 * each as a coloured cell whose tag holds that int, and on a tap reads the tag back into
 * onColorSelected; subclasses change the labels through labelOf and the receiver through
 * onColorSelected.
 */
package com.lib.takeimage;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Grid of text colours; a tapped cell reports its colour. The first cell, #123123, is the
 * custom-colour entry, marked "+".
 */
public class ColorAdapter extends BaseAdapter implements View.OnClickListener {
	static final String[] COLORS = { "#ffffff", "#000000", "#f44336", "#e91e63", "#9c27b0",
			"#3f51b5", "#2196f3", "#00bcd4", "#4caf50", "#8bc34a", "#ffeb3b", "#ff9800",
			"#795548", "#9e9e9e", "#607d8b" };
	Context context;
	TextStyleListener callback;
	/** The special entries first, then COLORS. */
	private int[] colors;

	public ColorAdapter(Context context, TextStyleListener cb) {
		this(context, cb, "#123123");
	}

	ColorAdapter(Context context, TextStyleListener cb, String... specials) {
		this.context = context;
		this.callback = cb;
		// Specials take the first slots: with the default special, colors[0] is #123123 and
		// colors[1] to colors[15] are the fifteen COLORS, sixteen cells in all.
		colors = new int[specials.length + COLORS.length];
		for (int i = 0; i < colors.length; i++)
			colors[i] = Color.parseColor(i < specials.length ? specials[i] : COLORS[i - specials.length]);
	}

	@Override
	public int getCount() {
		return colors.length;
	}

	@Override
	public Object getItem(int position) {
		return colors[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView cell = (TextView) convertView;
		// Recycled cells keep their size, gravity and click listener; colour, label and tag are
		// reset below on every bind.
		if (cell == null) {
			cell = new TextView(context);
			cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
					(int) (40 * context.getResources().getDisplayMetrics().density)));
			cell.setGravity(Gravity.CENTER);
			cell.setTextColor(Color.GRAY);
			cell.setOnClickListener(this);
		}
		cell.setBackgroundColor(colors[position]);
		cell.setText(labelOf(colors[position]));
		// onClick reads this tag, so it must be reset whenever a recycled cell shows a new
		// position.
		cell.setTag(colors[position]);
		return cell;
	}

	/** Text on a cell: "+" on the custom-colour entry. */
	String labelOf(int color) {
		return color == Color.parseColor("#123123") ? "+" : null;
	}

	@Override
	public void onClick(View view) {
		onColorSelected((Integer) view.getTag());
	}

	void onColorSelected(int color) {
		callback.onTextColorSelected(color);
	}
}
