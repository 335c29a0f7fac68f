package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class EffectAdapter extends RecyclerView.Adapter {

	/**
	 * The full set has no leading effects icon. The title and icon arrays must keep the same order
	 * and the same length as their partner array.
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
		// Mode 1 uses the full icon arrays (8 items); any other mode uses the short ones (9
		// items).
		if (this.mode != 1) {
			return shortIconIds.length;
		}
		return fullIconIds.length;
	}

	public void bindItem(EffectViewHolder mViewHolder, int paramInt) {
		// The pairing is crossed: the short-mode branch uses fullTitleIds with shortIconIds (both
		// 9), and mode 1 uses shortTitleIds with fullIconIds (both 8). Swapping only one array in
		// a pair would misalign the titles or overrun an array.
		if (this.mode != 1) {
			mViewHolder.titleView.setText(this.activity.getResources().getString(
					fullTitleIds[paramInt]));
			mViewHolder.iconView.setImageResource(shortIconIds[paramInt]);
		} else {
			mViewHolder.titleView.setText(this.activity.getResources().getString(
					shortTitleIds[paramInt]));
			mViewHolder.iconView.setImageResource(fullIconIds[paramInt]);
		}
		mViewHolder.iconView.setOnClickListener(this.clickListener);
		// The holder is stored as the tag so EffectClickListener can recover the item that was
		// clicked.
		mViewHolder.iconView.setTag(mViewHolder);
	}

	public EffectViewHolder newHolder(ViewGroup paramViewGroup, int paramInt) {
		View view = this.inflater.inflate(R.layout.item_effect, paramViewGroup, false);

		return new EffectViewHolder(view);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup, int paramInt) {
		return newHolder(paramViewGroup, paramInt);
	}

}
