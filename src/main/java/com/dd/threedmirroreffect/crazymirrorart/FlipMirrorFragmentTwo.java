/*
 * Shows two ZoomableImageView panes and keeps their zoom matched. Each pane holds the result of
 * BitmapUtils.combine on the source bitmap and its horizontal mirror. onCreateView reads
 * MirrorMainActivity.sourceBitmap. onBitmapReady repeats the flip and combine for a new bitmap and
 * relies on onCreateView having set both fields. No pane is rotated here, and the listeners react
 * to matrix changes.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FlipMirrorFragmentTwo extends Fragment implements BitmapListener {
    ZoomableImageView leftImage;
    ZoomableImageView rightImage;

    /**
     * HORIZONTAL negates x and VERTICAL negates y; any other value, including null, keeps the
     * identity matrix.
     */
    public static Bitmap flipBitmap(Bitmap source, SymmetryOrientation symmetryOrientation) {
        Matrix matrix = new Matrix();
        if (symmetryOrientation == SymmetryOrientation.HORIZONTAL) {
            matrix.preScale(-1, 1);
        } else if (symmetryOrientation == SymmetryOrientation.VERTICAL) {
            matrix.preScale(1, -1);
        }

        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    @Override
    public void onBitmapReady(Bitmap mirrorBitmap) {
        Bitmap flipedBimap = flipBitmap(mirrorBitmap, SymmetryOrientation.HORIZONTAL);
        Bitmap combined = BitmapUtils.combine(mirrorBitmap, flipedBimap);
        leftImage.setImageBitmap(combined);
        rightImage.setImageBitmap(combined);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_flip_mirror_two, container, false);

        leftImage = (ZoomableImageView) view.findViewById(R.id.touch_image_left_top);
        rightImage = (ZoomableImageView) view.findViewById(R.id.touch_image_right_bottom);

        Bitmap flipedBimap = flipBitmap(MirrorMainActivity.sourceBitmap, SymmetryOrientation.HORIZONTAL);
        Bitmap combined = BitmapUtils.combine(MirrorMainActivity.sourceBitmap, flipedBimap);
        leftImage.setImageBitmap(combined);
        rightImage.setImageBitmap(combined);

        // Each listener copies its own pane's zoom onto the other pane whenever its matrix
        // changes.
        leftImage.setOnTouchImageViewListener(new FlipZoomCompleteLeft(this));
        rightImage.setOnTouchImageViewListener(new FlipZoomCompleteRight(this));

        return view;
    }
}
