/*
 * Shows the same bitmap, unchanged, in two TouchImageView panes and keeps their zoom matched. Each
 * pane's ZoomCallback copies its zoom onto the other pane. onBitmapReady swaps in a new bitmap and
 * relies on onCreateView having set both fields.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class PlainMirrorFragment extends Fragment implements BitmapListener {

    TouchImageView leftImage;
    TouchImageView rightImage;

    @Override
    public void onBitmapReady(Bitmap mirrorBitmap) {
        leftImage.setImageBitmap(mirrorBitmap);
        rightImage.setImageBitmap(mirrorBitmap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plain_mirror, container, false);

        leftImage = (TouchImageView) view.findViewById(R.id.touch_image_left_top);
        rightImage = (TouchImageView) view.findViewById(R.id.touch_image_right_bottom);

        leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        rightImage.setImageBitmap(MirrorMainActivity.sourceBitmap);

        // These are ZoomCallbacks, so syncing happens whenever a pane signals onZoomEnd.
        leftImage.setOnTouchImageViewListener(new PlainZoomCallbackLeft(this));
        rightImage.setOnTouchImageViewListener(new PlainZoomCallbackRight(this));

        return view;
    }
}
