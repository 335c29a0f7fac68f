/*
 * Binds the twenty shape drawables to list items, each with a numbered caption and one shared
 * click listener. ShapeClickListener uses the activity, its OnIndexChangedListener role and the
 * static fields here to switch fragments. currentFragment and selectedId are static, so they
 * outlive any one adapter and are read by TextureClickListener and ShapeMirrorFragment.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists shape thumbnails. A tap swaps in the fragment for that shape and records its id in static
 * state that ShapeMirrorFragment reads.
 */
public class ShapeAdapter extends RecyclerView.Adapter {
    /**
     * Holds the fragment placed by the last shape tap. TextureClickListener sends textured bitmaps
     * to it.
     */
    public static Fragment currentFragment;
    /**
     * Id of the last tapped shape, as a string from "1" to "20" equal to position + 1.
     */
    public static String selectedId;
    Activity activity;
    OnIndexChangedListener callback;
    View.OnClickListener clickListener = new ShapeClickListener(this);
    LayoutInflater inflater;
    public static int[] shapeIds = new int[]{R.drawable.shape_2d_1, R.drawable.shape_2d_2, R.drawable.shape_2d_3, R.drawable.shape_2d_4, R.drawable.shape_2d_5,
            R.drawable.shape_2d_6, R.drawable.shape_2d_7, R.drawable.shape_2d_8, R.drawable.shape_2d_9, R.drawable.shape_2d_10,
            R.drawable.shape_2d_11, R.drawable.shape_2d_12, R.drawable.shape_2d_13, R.drawable.shape_2d_14, R.drawable.shape_2d_15,
            R.drawable.shape_2d_16, R.drawable.shape_2d_17, R.drawable.shape_2d_18, R.drawable.shape_2d_19, R.drawable.shape_2d_20};

    public ShapeAdapter(Activity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
        // Throws ClassCastException if the activity does not implement OnIndexChangedListener.
        this.callback = (OnIndexChangedListener) activity;
    }

    @Override
    public int getItemCount() {
        return shapeIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindShape((ThumbViewHolder) holder, position);
    }

    public void bindShape(ThumbViewHolder holder, int position) {
        // The caption is the shape name string, "-" and position + 1. For example, the first item
        // ends in "-1".
        holder.titleView.setText(this.activity.getResources().getString(R.string.shape_name) + "-" + (position + 1));
        holder.thumbView.setImageResource(shapeIds[position]);
        holder.thumbView.setOnClickListener(this.clickListener);
        // ShapeClickListener reads the position from the holder stored here.
        holder.thumbView.setTag(holder);
    }

    public ThumbViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(this.inflater.inflate(R.layout.item_shape, parent, false));
    }
}
