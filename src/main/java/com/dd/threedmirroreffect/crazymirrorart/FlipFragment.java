/*
 * Shows the photo joined side by side with its left-right mirror, in two zoomable views that share
 * one combined bitmap. Zooming either view copies its zoom to the other through the two flip zoom
 * listeners, which read the view fields directly. A bitmap passed to onBitmapReady is combined the
 * same way and shown in both views.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FlipFragment extends Fragment implements BitmapListener {
    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;

    /**
     * Returns a new, filtered bitmap scaled by -1 on x for HORIZONTAL or on y for VERTICAL. A null
     * orientation leaves the identity matrix and gives an unmirrored copy.
     */
    public static Bitmap flip(Bitmap src, Orientation orientation) {
        Matrix matrix = new Matrix();
        if (orientation == Orientation.HORIZONTAL) {
            matrix.preScale(-1.0f, 1.0f);
        } else if (orientation == Orientation.VERTICAL) {
            matrix.preScale(1.0f, -1.0f);
        }
        return Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        Bitmap combined = BitmapUtils.combine(flip(bitmap, Orientation.HORIZONTAL), bitmap);
        this.leftImage.setImageBitmap(combined);
        this.rightImage.setImageBitmap(combined);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_flip, container, false);
        this.leftImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_left_top);
        this.rightImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_right_bottom);
        Bitmap b = BitmapUtils.combine(flip(MirrorMainActivity.sourceBitmap, Orientation.HORIZONTAL), MirrorMainActivity.sourceBitmap);
        this.leftImage.setImageBitmap(b);
        this.rightImage.setImageBitmap(b);
        // The right view is turned upside down by a -180 degree X rotation, unless its Y rotation
        // is already -180.
        if (this.rightImage.getRotationY() == -180.0f) {
            this.rightImage.setRotationX(0.0f);
        } else {
            this.rightImage.setRotationX(-180.0f);
        }
        this.leftImage.setOnTouchImageViewListener(new FlipLeftZoomListener(this));
        this.rightImage.setOnTouchImageViewListener(new FlipRightZoomListener(this));
        return v;
    }
}
