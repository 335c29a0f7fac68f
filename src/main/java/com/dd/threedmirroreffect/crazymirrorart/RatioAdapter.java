/*
 * Lists the nine aspect ratios as tappable items, each with a blank thumbnail, the ratio text and
 * a numbered caption. All taps go through one shared RatioClickListener. It reads the item
 * position from the holder stored in the view's tag and reports it to the activity, cast to
 * RatioSelectListener.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RatioAdapter extends RecyclerView.Adapter {
    Activity activity;
    RatioSelectListener callback;
    View.OnClickListener clickListener = new RatioClickListener(this);
    LayoutInflater inflater;
    public static String[] ratios = new String[]{"1:1", "2:1", "1:2", "3:2", "2:3", "4:3", "3:4", "4:5", "5:7"};

    public RatioAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // The activity must implement RatioSelectListener, or this cast throws ClassCastException
        // when the adapter is built.
        this.callback = (RatioSelectListener) activity;
    }

    @Override
    public int getItemCount() {
        return ratios.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRatio((ThumbViewHolder) holder, position);
    }

    public void bindRatio(ThumbViewHolder holder, int position) {
        holder.titleView.setText(ratios[position]);
        // Caption numbers start at 1. For example, position 2 ("1:2") gets the ratio name string
        // followed by "-3".
        holder.subtitleView.setText(this.activity.getResources().getString(R.string.ratio_name) + "-" + (position + 1));
        holder.thumbView.setImageResource(R.drawable.blank);
        holder.thumbView.setOnClickListener(this.clickListener);
        // The click listener reads the position from the holder stored here.
        holder.thumbView.setTag(holder);
    }

    public ThumbViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(this.inflater.inflate(R.layout.item_ratio, parent, false));
    }
}
