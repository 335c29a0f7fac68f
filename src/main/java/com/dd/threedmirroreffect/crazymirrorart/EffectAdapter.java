/*
 * Fills a RecyclerView with effect tools, each an icon with a title, in one of two sets chosen by
 * mode. Mode 1 pairs fullIconIds with shortTitleIds for 8 items. Any other mode pairs shortIconIds
 * with fullTitleIds for 9 items, which have an extra leading entry. A tap on an icon goes through
 * EffectClickListener, which reads the holder from the icon's tag and passes its position to the
 * hosting activity as a ValueListener.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EffectAdapter extends RecyclerView.Adapter {

	/**
	 * Each icon array is read at the same position as its paired title array. getItemCount takes
	 * the count from the icon array, so each pair must keep equal lengths.
	 */
	public static int[] fullIconIds = { R.drawable.mirror_overlays,
			R.drawable.btntexture, R.drawable.mirror_brightness,
			R.drawable.mirror_warm, R.drawable.mirror_contrast,

			R.drawable.mirror_saturation, R.drawable.mirror_toon,
			R.drawable.mirror_blur,

	};

	public static int[] shortIconIds = {
			R.drawable.lib_effect, R.drawable.mirror_overlays,
			R.drawable.btntexture, R.drawable.mirror_brightness,
			R.drawable.mirror_warm,
			R.drawable.mirror_contrast, R.drawable.mirror_saturation,
			R.drawable.mirror_toon, R.drawable.mirror_blur };

	public static int[] shortTitleIds = { R.string.edit_image_overlays,
			R.string.edit_image_texture, R.string.edit_image_brightness,
			R.string.edit_image_warmth,
			R.string.edit_image_contrast, R.string.edit_image_saturation,
			R.string.edit_image_toon, R.string.edit_image_blur };

	public static int[] fullTitleIds = { R.string.edit_image_effects,
			R.string.edit_image_overlays, R.string.edit_image_texture,
			R.string.edit_image_brightness, R.string.edit_image_warmth,
			R.string.edit_image_contrast,

			R.string.edit_image_saturation, R.string.edit_image_toon,
			R.string.edit_image_blur

			,

	};

	Activity activity;

	LayoutInflater inflater;
	View.OnClickListener clickListener;
	int mode;

	ValueListener listener;

	/**
	 * The activity must implement ValueListener, or the cast throws ClassCastException. One click
	 * listener is shared by all items.
	 */
	public EffectAdapter(Activity activity, int mode) {
		this.clickListener = new EffectClickListener(this);
		this.activity = activity;
		this.inflater = LayoutInflater.from(activity);
		this.listener = (ValueListener) activity;
		this.mode = mode;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((EffectViewHolder) holder, position);

	}

	@Override
	public int getItemCount() {
		// For example, mode 0 gives 9 items and mode 1 gives 8.
		if (this.mode != 1) {
			return shortIconIds.length;
		}
		return fullIconIds.length;
	}

	public void bindItem(EffectViewHolder holder, int position) {
		if (this.mode != 1) {
			holder.titleView.setText(this.activity.getResources().getString(
					fullTitleIds[position]));
			holder.iconView.setImageResource(shortIconIds[position]);
		} else {
			holder.titleView.setText(this.activity.getResources().getString(
					shortTitleIds[position]));
			holder.iconView.setImageResource(fullIconIds[position]);
		}
		holder.iconView.setOnClickListener(this.clickListener);
		// The holder is stored as the tag so the shared listener can tell which item was tapped.
		holder.iconView.setTag(holder);
	}

	/**
	 * The view is inflated without attaching it, because RecyclerView adds it to the parent
	 * itself.
	 */
	public EffectViewHolder newHolder(ViewGroup parent, int viewType) {
		View view = this.inflater.inflate(R.layout.item_effect, parent, false);

		return new EffectViewHolder(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return newHolder(parent, viewType);
	}

}
