package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lists the sticker thumbnails sticker_1 to sticker_STICKER_COUNT. A tap adds that sticker.
 */
public class StickerAdapter extends RecyclerView.Adapter {

  /**
   * Number of sticker_N drawables.
   */
  public static final int STICKER_COUNT = 15;

  Activity context;
  /**
   * Only "1" adds the sticker, to MirrorEffectActivity's frame layout.
   */
  String stickerType;
  LayoutInflater inflater;
  View.OnClickListener clickListener = new StickerClickListener(this);

  public StickerAdapter(Activity context, String stickerType) {
    this.context = context;
    this.stickerType = stickerType;
    this.inflater = LayoutInflater.from(context);
  }

  @Override
  public int getItemCount() {
    // The count is fixed, so sticker_1 to sticker_15 must all exist as drawables.
    return STICKER_COUNT;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the item view itself.
    return new OverlayViewHolder(inflater.inflate(R.layout.item_mirror, parent, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds because onCreateViewHolder only ever returns an OverlayViewHolder.
    OverlayViewHolder overlayHolder = (OverlayViewHolder) holder;
    // Thumbnails are found by name, so position 0 shows sticker_1.
    overlayHolder.thumbImage.setImageResource(context.getResources().getIdentifier(
        "sticker_" + (position + 1), "drawable", context.getPackageName()));
    // One listener serves every thumbnail. It tells them apart only by the tag set next.
    overlayHolder.thumbImage.setOnClickListener(clickListener);
    // StickerClickListener reads the position back from this tag.
    overlayHolder.thumbImage.setTag(overlayHolder);
  }
}
