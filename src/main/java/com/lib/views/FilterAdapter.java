/*
 * Holds an ordered list of FilterItem entries and serves it, as a BaseAdapter, to an AlertDialog
 * that handleClick builds with this object as both its adapter and its click listener. The dialog
 * asks getCount and getView for its rows. A tap comes back through onClick with the row index,
 * which is looked up in the same list so the listener receives both the index and that entry's
 * level. Entries and the listener are set on this object before the dialog needs them.
 */
package com.lib.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Lists filters, each its icon and name, in a dialog opened by handleClick, and reports the one
 * picked to the FilterListener.
 */
public class FilterAdapter extends BaseAdapter implements DialogInterface.OnClickListener {
	private final Context context;
	/** LinearLayout.VERTICAL puts each icon left of its name, HORIZONTAL above it. */
	private final int orientation;
	private final ArrayList<FilterItem> filters = new ArrayList<FilterItem>();
	private FilterListener listener;

	public FilterAdapter(Context context, int orientation) {
		this.context = context;
		this.orientation = orientation;
	}

	public void addFilter(FilterItem filter) {
		filters.add(filter);
	}

	public FilterItem getFilter(int index) {
		return filters.get(index);
	}

	public void setOnFilterSelectListener(FilterListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows the list; view is the button that asked for it.
	 */
	public void handleClick(View view) {
		new AlertDialog.Builder(context).setAdapter(this, this).show();
	}

	public void onClick(DialogInterface dialog, int which) {
		// which is the tapped row's position, and it equals the index into filters because getItem
		// and getView also use positions as indexes directly.
		listener.onFilterSelected(this, which, filters.get(which).getLevel());
	}

	@Override
	public int getCount() {
		return filters.size();
	}

	@Override
	public Object getItem(int position) {
		return filters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as it is, which works because every row built here is a
		// TextView.
		TextView row = convertView != null ? (TextView) convertView : new TextView(context);
		FilterItem filter = filters.get(position);
		// 48 dp in pixels: at density 2.0 the icon is 96 px square, with 24 px between icon and
		// text, 24 px of side padding and 12 px above and below.
		int size = Math.round(48 * context.getResources().getDisplayMetrics().density);
		// setCompoundDrawables draws with the drawable's current bounds, so they are set here on
		// each call.
		filter.icon.setBounds(0, 0, size, size);
		boolean vertical = orientation == LinearLayout.VERTICAL;
		// The slots are left, top, right, bottom, so VERTICAL puts the icon at the left and any
		// other value puts it on top.
		row.setCompoundDrawables(vertical ? filter.icon : null, vertical ? null : filter.icon, null, null);
		row.setCompoundDrawablePadding(size / 4);
		row.setPadding(size / 4, size / 8, size / 4, size / 8);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setText(filter.name);
		return row;
	}
}
