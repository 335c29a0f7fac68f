/*
 * Grid adapter that shows one thumbnail for each path in the ImagePicker's imagePaths list,
 * loading each through the picker's shared image loader and display options. The row count follows
 * imagePaths at the moment it is called, so the view only picks up changes to that list after
 * notifyDataSetChanged. checkedStates keeps a check flag for each position and is filled by
 * checkListener.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.dd.threedmirroreffect.crazymirrorart.R;

import java.util.ArrayList;

public class CheckableImageAdapter extends BaseAdapter {
	CompoundButton.OnCheckedChangeListener	checkListener	= new CheckedChangeListener(this);
	Context					context;
	final ImagePicker		host;
	LayoutInflater			inflater;
	ArrayList<String>		items;
	SparseBooleanArray		checkedStates;

	public CheckableImageAdapter(final ImagePicker parent, Context c, ArrayList<String> rowItems) {
		super();
		host=parent;
		context = c;
		inflater = LayoutInflater.from(context);
		checkedStates=new SparseBooleanArray();
		// items is not read by getCount or getView.
		items = rowItems;
	}

	@Override
	public int getCount() {
		return host.imagePaths.size();
	}

	@Override
	public Object getItem(int i) {
		// getItem returns null, so item data has to be read from host.imagePaths by position.
		return null;
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		
		// A recycled view is reused, and only its image is replaced by the new load.
		if (view == null)
			view = inflater.inflate(R.layout.image_row, null);
		final ImageView imageView = (ImageView) view
				.findViewById(R.id.imageViewRow);

		host.imageLoader.displayImage("file://" + host.imagePaths.get(i), imageView,host.displayOptions, new CheckableImageListener(this));

		return view;
	}

}
