/*
 * Shows one picture in two SimpleTouchImageView panes and keeps their zoom in step. Each pane
 * holds the result of BitmapUtils.combine on the source bitmap and its left-right mirror.
 * onCreateView builds this from MirrorMainActivity.sourceBitmap. onBitmapReady repeats the flip
 * and combine for a new bitmap, so onCreateView must have assigned both fields first. Each pane's
 * listener copies that pane's zoom onto the other.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FlipMirrorFragment extends Fragment implements BitmapListener {
    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;

    /**
     * HORIZONTAL maps x to -x and VERTICAL maps y to -y; any other value, such as null, leaves the
     * matrix as identity.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipOrientation flipOrientation) {
        Matrix matrix = new Matrix();
        if (flipOrientation == FlipOrientation.HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else if (flipOrientation == FlipOrientation.VERTICAL) {
            matrix.preScale(1, -1);
        }

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onBitmapReady(Bitmap mirrorBitmap) {
        Bitmap flipedBimap = flipBitmap(mirrorBitmap, FlipOrientation.HORIZONTAL);
        Bitmap combined = BitmapUtils.combine(mirrorBitmap, flipedBimap);
        leftImage.setImageBitmap(combined);
        rightImage.setImageBitmap(combined);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flip_mirror, container, false);

        leftImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left_top);
        rightImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right_bottom);
        Bitmap flipedBimap = flipBitmap(MirrorMainActivity.sourceBitmap, FlipOrientation.HORIZONTAL);
        Bitmap combined = BitmapUtils.combine(MirrorMainActivity.sourceBitmap, flipedBimap);
        leftImage.setImageBitmap(combined);
        rightImage.setImageBitmap(combined);

        // Turns the left pane half a turn about its horizontal axis, unless the right pane's Y
        // rotation already equals -180, in which case the X rotation is set to 0.
        leftImage.setRotationX(rightImage.getRotationY() == -180f ? 0 : -180);

        // Each listener syncs the opposite pane, so zooming either pane moves both.
        leftImage.setOnTouchImageViewListener(new FlipZoomListenerLeft(this));
        rightImage.setOnTouchImageViewListener(new FlipZoomListenerRight(this));

        return view;
    }

}
