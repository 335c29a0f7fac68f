/*
 * Applies the tapped texture to the current image and sends the result to whatever displays it. In
 * mode "F" it textures PhotoFilterActivity's current bitmap and notifies only the activity.
 * Otherwise it textures MirrorMainActivity's source bitmap and notifies the mirror fragment, the
 * activity and, when one exists, the shape fragment.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class TextureClickListener implements View.OnClickListener {
    final TextureAdapter adapter;

    TextureClickListener(TextureAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The targets are cast at tap time, so they pick up whichever fragments are current.
        this.adapter.activityTarget = (BitmapListener) this.adapter.activity;
        this.adapter.leftTarget = (BitmapListener) MirrorAdapter.currentFragment;
        this.adapter.shapeTarget = (BitmapListener) ShapeAdapter.currentFragment;
        int id = ((ThumbViewHolder) v.getTag()).getPosition();
        // The texture is looked up by the name "love" followed by position + 1, so position 0
        // loads love1, not the love_small thumbnail shown in the list.
        Bitmap textureBitmap = BitmapFactory.decodeResource(this.adapter.activity.getResources(), this.adapter.activity.getResources().getIdentifier("love" + (id + 1), "drawable", this.adapter.activity.getPackageName()));
        if (this.adapter.mode.equals("F")) {
            TextureAdapter.cachedBitmap = BitmapUtils.applyTexture(PhotoFilterActivity.currentBitmap, textureBitmap);
            this.adapter.activityTarget.onBitmapReady(TextureAdapter.cachedBitmap);
            return;
        }
        TextureAdapter.cachedBitmap = BitmapUtils.applyTexture(MirrorMainActivity.sourceBitmap, textureBitmap);
        this.adapter.leftTarget.onBitmapReady(TextureAdapter.cachedBitmap);
        this.adapter.activityTarget.onBitmapReady(TextureAdapter.cachedBitmap);
        try {
            this.adapter.shapeTarget.onBitmapReady(TextureAdapter.cachedBitmap);
        } catch (NullPointerException e) {
            // no shape fragment has been chosen yet
        }
    }
}
