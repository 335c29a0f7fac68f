/*
 * Shows the same photo, unmirrored, in two zoomable views whose zoom the pair listeners keep in
 * step. Both views start with MirrorMainActivity's source bitmap, and onBitmapReady puts a new
 * bitmap in both.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PairFragment extends Fragment implements BitmapListener {
    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        this.leftImage.setImageBitmap(bitmap);
        this.rightImage.setImageBitmap(bitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_pair, container, false);
        this.leftImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_left_top);
        this.rightImage = (SimpleTouchImageView) v.findViewById(R.id.touch_image_right_bottom);
        this.leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        this.rightImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        // The listeners are attached only after both views are found, because they read leftImage
        // and rightImage from this fragment on every zoom change.
        this.leftImage.setOnTouchImageViewListener(new PairLeftZoomListener(this));
        this.rightImage.setOnTouchImageViewListener(new PairRightZoomListener(this));
        return v;
    }
}
