/*
 * Lists 25 filter thumbnails in a RecyclerView and holds the state that one filter run needs. A
 * click goes to FilterClickListener, which fills the three BitmapListener targets and starts a
 * FilterApplyTask on sourceBitmap. That task delivers the rendered bitmap to the targets. The
 * enabled flag lets only one task run at a time.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Adapter listing the filter thumbnails of the 3D mirror effect
 */
public class FilterAdapter extends RecyclerView.Adapter {

	/**
	 * A row's index doubles as the filter code: its position is sent as a decimal string, which
	 * FilterApplyTask matches to a filter.
	 */
	public static int[] filterImageIds = { R.drawable.filterimage1,
			R.drawable.filterimage2, R.drawable.filterimage3,
			R.drawable.filterimage4, R.drawable.filterimage5,
			R.drawable.filterimage6, R.drawable.filterimage7,
			R.drawable.filterimage8, R.drawable.filterimage9,
			R.drawable.filterimage10, R.drawable.filterimage11,
			R.drawable.filterimage12, R.drawable.filterimage13,
			R.drawable.filterimage14, R.drawable.filterimage15,
			R.drawable.filterimage16, R.drawable.filterimage17,
			R.drawable.filterimage18, R.drawable.filterimage19,
			R.drawable.filterimage20, R.drawable.filterimage21,
			R.drawable.filterimage22, R.drawable.filterimage4,
			R.drawable.filterimage24, R.drawable.filterimage25, };

	Activity activity;

	/**
	 * Input image for every filter run; each task renders from this bitmap.
	 */
	Bitmap sourceBitmap;

	/**
	 * Set by FilterClickListener just before each run; FilterApplyTask only tolerates thirdTarget
	 * being null.
	 */
	BitmapListener firstTarget, secondTarget, thirdTarget;

	LayoutInflater inflater;

	/**
	 * Cleared when a task starts and set back in FilterApplyTask.showResult, so clicks made during
	 * a run are ignored.
	 */
	boolean enabled = true;
	View.OnClickListener clickListener = new FilterClickListener(this);

	public FilterAdapter(Activity activity, Bitmap source) {
		this.activity = activity;
		this.sourceBitmap = source;
		inflater = LayoutInflater.from(activity);
	}

	@Override
	public int getItemCount() {
		return filterImageIds.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createFilterHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindFilterHolder((OverlayViewHolder) holder, position);
	}

	public void bindFilterHolder(final OverlayViewHolder holder, final int position) {
		// Labels are 1-based: position 4 reads as the filter_name string followed by "-5".
		holder.nameText.setText(activity.getResources().getString(R.string.filter_name) + "-"
							+ (position + 1));
		holder.thumbImage.setImageResource(filterImageIds[position]);
		holder.thumbImage.setOnClickListener(clickListener);
		// The holder tag lets FilterClickListener read the clicked position.
		holder.thumbImage.setTag(holder);
	}

	public OverlayViewHolder createFilterHolder(ViewGroup parent, int viewType) {
		return new OverlayViewHolder(inflater.inflate(R.layout.item_filter, parent, false));
	}

}
