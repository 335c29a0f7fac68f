/*
 * Lists fifteen texture thumbnails with numbered captions and one shared TextureClickListener that
 * does the work on each tap. The three BitmapListener fields are filled in by that listener at
 * every tap, not by the constructor. cachedBitmap is static and holds the last textured result
 * across adapters.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TextureAdapter extends RecyclerView.Adapter {
    public static int[] textureIds = new int[]{R.drawable.love_small_1, R.drawable.love_small_2, R.drawable.love_small_3, R.drawable.love_small_4, R.drawable.love_small_5,
            R.drawable.love_small_6, R.drawable.love_small_7, R.drawable.love_small_8, R.drawable.love_small_9, R.drawable.love_small_10,
            R.drawable.love_small_11, R.drawable.love_small_12, R.drawable.love_small_13, R.drawable.love_small_14, R.drawable.love_small_15};
    BitmapListener activityTarget;
    Activity activity;
    BitmapListener leftTarget;
    BitmapListener shapeTarget;
    /**
     * The last bitmap produced by a texture tap, shared by all instances.
     */
    static Bitmap cachedBitmap;
    View.OnClickListener clickListener = new TextureClickListener(this);
    LayoutInflater inflater;
    /**
     * "F" applies textures to PhotoFilterActivity's current bitmap. Any other value uses the mirror
     * screen's source bitmap.
     */
    String mode;

    /**
     * Unlike the ratio and shape adapters, this one does not cast the activity to a listener here.
     * TextureClickListener casts it on each tap.
     */
    public TextureAdapter(Activity activity, String mode) {
        this.activity = activity;
        this.mode = mode;
        this.inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getItemCount() {
        return textureIds.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindTexture((ThumbViewHolder) holder, position);
    }

    public void bindTexture(ThumbViewHolder holder, int position) {
        // The caption is the texture name string, "-" and position + 1. The thumbnail is the small
        // drawable at the same index.
        holder.titleView.setText(this.activity.getResources().getString(R.string.texture_name) + "-" + (position + 1));
        holder.thumbView.setImageResource(textureIds[position]);
        holder.thumbView.setOnClickListener(this.clickListener);
        // TextureClickListener reads the position from the holder stored here.
        holder.thumbView.setTag(holder);
    }

    public ThumbViewHolder createHolder(ViewGroup parent, int viewType) {
        return new ThumbViewHolder(this.inflater.inflate(R.layout.item_texture, parent, false));
    }
}
