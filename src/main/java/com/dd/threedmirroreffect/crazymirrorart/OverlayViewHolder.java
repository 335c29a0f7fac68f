package com.dd.threedmirroreffect.crazymirrorart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * This class handles/provides the views inside each item of the RecyclerView. In other words, it
 * references the views for each item (which is one view per item!) so we don't have to keep calling
 * findViewById() and it loads view quickly.
 */
public class OverlayViewHolder extends RecyclerView.ViewHolder {

  TextView nameText, ratioText;
  ImageView thumbImage;

  /**
   * The item layout must contain all three ids. findViewById returns null for a missing id, and
   * the field stays null until it is used.
   */
  public OverlayViewHolder(View views) {
    super(views);
    this.nameText = (TextView) views.findViewById(R.id.item_edit_tv);
    this.ratioText = (TextView) views.findViewById(R.id.item_edit_ratio_tv);
    this.thumbImage = (ImageView) views.findViewById(R.id.item_edit_img);
  }
}
