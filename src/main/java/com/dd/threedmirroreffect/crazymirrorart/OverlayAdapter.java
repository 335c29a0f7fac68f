package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * This adapter lists the overlay thumbnails and applies the selected overlay.
 */
public class OverlayAdapter extends RecyclerView.Adapter {

  /**
   * Static result of the last overlay click, shared by all adapters and replaced on every click.
   */
  static Bitmap currentBitmap;

  LayoutInflater inflater;
  /**
   * One listener serves every row. It finds the row through the holder stored as the view's tag.
   */
  View.OnClickListener clickListener = new OverlayClickListener(this);
  /**
   * Filled in on each click from the current activity and fragments, not in the constructor.
   */
  BitmapListener leftTarget, activityTarget, fallbackTarget;
  String mode;

  Activity activity;

  /**
   * Stores the Activity, used for resources and the LayoutInflater, and the edit mode.
   * 
   * @param act is the Activity that hosts the list.
   * @param mode is the edit mode; "F" applies overlays to the filter image.
   */
  public OverlayAdapter(Activity act, String mode) {
    this.activity = act;
    this.mode = mode;
    this.inflater = LayoutInflater.from(act);
  }

  /**
   * This maintains all the drawable overlay thumbnails to display on our RecyclerView list.
   */
  public static int[] overlayThumbs = new int[] {R.drawable.overlays_small_1,
      R.drawable.overlays_small_2, R.drawable.overlays_small_3, R.drawable.overlays_small_4,
      R.drawable.overlays_small_5, R.drawable.overlays_small_6, R.drawable.overlays_small_7,
      R.drawable.overlays_small_8, R.drawable.overlays_small_9, R.drawable.overlays_small_10,
      R.drawable.overlays_small_11, R.drawable.overlays_small_12, R.drawable.overlays_small_13,
      R.drawable.overlays_small_14, R.drawable.overlays_small_15};

  /**
   * Tells the view how many items there are.
   * 
   * @return number of overlay thumbnails in our list.
   */
  @Override
  public int getItemCount() {
    // The item count follows the thumbnail array, so adding an overlay only needs a new entry.
    return overlayThumbs.length;
  }

  /**
   * Creates a new view holder. We just pass the parent and the view type to our own method.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createOverlayHolder(parent, viewType);
  }

  /**
   * Binds an item view by passing it on to our own method.
   */
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    bindOverlay((OverlayViewHolder) holder, position);
  }

  /**
   * This is where each view (item) will be customized with its name and thumbnail image.
   * 
   * @param holder is our class that holds onto each of our overlay view items.
   * @param position is the int location of each of our items.
   */
  public void bindOverlay(OverlayViewHolder holder, int position) {

    // Labels are 1-based: position 0 shows the overlay name followed by "-1".
    holder.nameText.setText(activity.getResources().getString(R.string.overlay_name) + "-"
        + (position + 1));
    holder.thumbImage.setImageResource(overlayThumbs[position]);

    holder.thumbImage.setOnClickListener(clickListener);
    // pass the view so we can use it later to get our current position to grab overlay bitmap!
    holder.thumbImage.setTag(holder);

  }

  /**
   * We create each RecyclerView list item view and pass it to the OverlayViewHolder so we can get
   * what we need!
   * 
   * @param parent is our view, the RecyclerView.
   * @param viewType is the type of the view item.
   * @return returns our holder to customize.
   */
  public OverlayViewHolder createOverlayHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView attaches item views itself.
    View layout = inflater.inflate(R.layout.item_mirror, parent, false);

    // create OverlayViewHolder and pass its constructor the layout and grab text and thumbnail
    // image.
    return new OverlayViewHolder(layout);
  }

}
