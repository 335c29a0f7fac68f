/*
 * Shows the source bitmap in one SimpleTouchImageView and the result of BitmapUtils.rotate with
 * 180 in the other. Listeners keep the two panes' zoom matched by copying one pane's zoom onto the
 * other. onBitmapReady repeats this for a new bitmap and needs onCreateView to have assigned both
 * fields.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ScaledMirrorFragment extends Fragment implements BitmapListener {

    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;

    @Override
    public void onBitmapReady(Bitmap mirrorBitmap) {
        leftImage.setImageBitmap(mirrorBitmap);
        rightImage.setImageBitmap(BitmapUtils.rotate(mirrorBitmap, 180));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scaled_mirror, container, false);

        leftImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left_top);
        rightImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right_bottom);

        leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
        rightImage.setImageBitmap(BitmapUtils.rotate(MirrorMainActivity.sourceBitmap, 180));

        // The left listener syncs the right pane, and the right listener syncs the left pane.
        leftImage.setOnTouchImageViewListener(new ScaledZoomListenerLeft(this));
        rightImage.setOnTouchImageViewListener(new ScaledZoomListenerRight(this));

        return view;
    }
}
