package com.dd.threedmirroreffect.crazymirrorart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views of one shape, texture or ratio item. The subtitle is used by ratio items only.
 */
public class ThumbViewHolder extends RecyclerView.ViewHolder {

  TextView titleView, subtitleView;
  ImageView thumbView;

  public ThumbViewHolder(View view) {
    super(view);
    this.titleView = (TextView) view.findViewById(R.id.item_edit_tv);
    // findViewById gives null when the layout lacks item_edit_ratio_tv, so subtitleView is null
    // for non-ratio items.
    this.subtitleView = (TextView) view.findViewById(R.id.item_edit_ratio_tv);
    this.thumbView = (ImageView) view.findViewById(R.id.item_edit_img);
  }
}
