/*
 * Feeds a RecyclerView with one thumbnail row per entry of borderImageIds, each labelled with a
 * 1-based name. Every row shares one BorderClickListener and carries its holder as the view tag,
 * so the listener can recover the clicked position. borderType is handed to that listener to
 * choose which image the chosen frame is drawn on.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter listing the border thumbnails of the 3D mirror effect
 */
public class BorderAdapter extends RecyclerView.Adapter {

	/**
	 * Index 0 is the no-border entry; index n from 1 up shows frame_small_(n-1), which
	 * BorderClickListener pairs with frame_big_(n-1).
	 */
	public static int[] borderImageIds = { R.drawable.no_border,
			R.drawable.frame_small_0, R.drawable.frame_small_1,
			R.drawable.frame_small_2, R.drawable.frame_small_3,
			R.drawable.frame_small_4, R.drawable.frame_small_5,
			R.drawable.frame_small_6, R.drawable.frame_small_7,
			R.drawable.frame_small_8, R.drawable.frame_small_9,
			R.drawable.frame_small_10, R.drawable.frame_small_11,
			R.drawable.frame_small_12, R.drawable.frame_small_13,
			R.drawable.frame_small_14, R.drawable.frame_small_15,
			R.drawable.frame_small_16, R.drawable.frame_small_17,
			R.drawable.frame_small_18, R.drawable.frame_small_19,
			};
	Activity activity;
	/**
	 * One listener instance serves every row; it tells rows apart only through the view tag set in
	 * bindBorderHolder.
	 */
	View.OnClickListener clickListener = new BorderClickListener(this);

	LayoutInflater inflater;

	String borderType;

	public BorderAdapter(Activity activity, String borderType) {
		this.activity = activity;
		this.borderType = borderType;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getItemCount() {
		return borderImageIds.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createBorderHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindBorderHolder((OverlayViewHolder) holder, position);
	}

	public void bindBorderHolder(final OverlayViewHolder holder, final int position) {

		// Labels are 1-based, so position 0 reads as the border_name string followed by "-1".
		holder.nameText.setText(activity.getResources().getString(R.string.border_name) + "-"
							+ (position + 1));
		holder.thumbImage.setImageResource(borderImageIds[position]);
		holder.thumbImage.setOnClickListener(clickListener);
		// The holder is stored as the tag so BorderClickListener can call getPosition on it when
		// the thumbnail is clicked.
		holder.thumbImage.setTag(holder);
	}

	public OverlayViewHolder createBorderHolder(ViewGroup parent, int viewType) {

		// attachToRoot is false because RecyclerView attaches the returned row view itself.
		return new OverlayViewHolder(inflater.inflate(R.layout.item_filter, parent, false));
	} 

}
