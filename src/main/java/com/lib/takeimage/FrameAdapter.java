/*
 * Binds each drawable id in the list to the imageFrame view of a cell inflated from the given
 * layout, reusing recycled cells.
 */
package com.lib.takeimage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dd.threedmirroreffect.crazymirrorart.R;

import java.util.ArrayList;

/**
 * Grid of drawables by resource id, each shown in the layout's imageFrame.
 */
public class FrameAdapter extends ArrayAdapter<Integer> {
	private final int layoutId;

	public FrameAdapter(Context context, int layoutId, ArrayList<Integer> drawableIds) {
		super(context, layoutId, drawableIds);
		this.layoutId = layoutId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Inflating against the parent without attaching applies the layout's own params; the
		// layout must hold an ImageView with id imageFrame.
		View cell = convertView != null ? convertView
				: LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
		((ImageView) cell.findViewById(R.id.imageFrame)).setImageResource(getItem(position));
		return cell;
	}
}
