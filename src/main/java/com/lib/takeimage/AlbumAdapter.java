/*
 * Supplies album rows to an AdapterView from a list of AlbumItem objects tied to an ImagePicker.
 * getView reuses a recycled row when it is given one and otherwise inflates album_row. It then
 * sets the row background from the item's selection flag and the caption from the item's text.
 * Thumbnails come from the picker's shared image loader and display options, and only while the
 * picker's showThumbnails flag is on.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dd.threedmirroreffect.crazymirrorart.R;

import java.util.ArrayList;

/**
 * List adapter for album rows.
 */
public class AlbumAdapter extends BaseAdapter {
	Context				context;
	LayoutInflater		inflater;
	final ImagePicker	host;
	ArrayList<AlbumItem>	items;

	public AlbumAdapter(final ImagePicker parent, Context c, ArrayList<AlbumItem> rowItems) {
		host = parent;
		context = c;
		inflater = LayoutInflater.from(context);
		// The adapter keeps the caller's list itself, so outside changes show after
		// notifyDataSetChanged.
		items = rowItems;
	}

	public AlbumItem getItemAt(int i) {
		return items.get(i);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return getItemAt(i);
	}

	@Override
	public long getItemId(int i) {
		// Item ids are simply the row positions.
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		
		if (view == null)
			view = inflater.inflate(R.layout.album_row, null);
		LinearLayout linlay = (LinearLayout) view.findViewById(R.id.row_lin);
		ImageView imageView = (ImageView) view.findViewById(R.id.imageViewRow);
		TextView textView = (TextView) view.findViewById(R.id.row_text);

		// Both branches set a background, so a recycled row never keeps the border of the item it
		// showed before.
		if (items.get(i).isSelected())
			linlay.setBackgroundResource(R.drawable.album_border);
		else
			linlay.setBackgroundColor(Color.TRANSPARENT);
		if (host.showThumbnails)
			host.imageLoader.displayImage(
					"file://" + items.get(i).path, imageView, host.displayOptions, new AlbumImageListener(this));
		textView.setText(items.get(i).text);
		return view;
	}
}
