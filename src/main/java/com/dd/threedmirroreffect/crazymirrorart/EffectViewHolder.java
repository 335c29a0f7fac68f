package com.dd.threedmirroreffect.crazymirrorart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the title and icon of one item of the edit tool list.
 */
public class EffectViewHolder extends RecyclerView.ViewHolder {

  TextView titleView;
  ImageView iconView;

  public EffectViewHolder(View view) {
    super(view);
    // The row layout must hold both ids, or the fields stay null and later use throws.
    this.titleView = (TextView) view.findViewById(R.id.item_edit_tv);
    this.iconView = (ImageView) view.findViewById(R.id.item_edit_img);
  }
}
