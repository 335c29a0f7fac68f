/*
 * Shows two zoomable views of one image, made by joining a bitmap with its left-right mirror
 * through BitmapUtils.combine; the bottom view is turned about the X axis. Each view gets a
 * listener that, on a zoom change, calls setZoom on the other view. onBitmapReady rebuilds the
 * joined image when a new bitmap arrives.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FlippedZoomPairFragment extends Fragment implements BitmapListener {
  SimpleTouchImageView topLeftImage, bottomRightImage;

  public static Bitmap flipBitmap(Bitmap bitmap, FlipDirection flip) {
    Matrix matrix = new Matrix();
    // preScale(-1, 1) negates x, which gives a left-right mirror, and preScale(1, -1) negates y;
    // any other value leaves an identity matrix.
    if (flip == FlipDirection.HORIZONTAL) {
      matrix.preScale(-1, 1);
    } else if (flip == FlipDirection.VERTICAL) {
      matrix.preScale(1, -1);
    }
    // Applies the matrix to the whole source with filtering on; a flip keeps the width and height
    // unchanged.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
  }

  @Override
  public void onBitmapReady(Bitmap bmp) {
    bmp = BitmapUtils.combine(bmp, flipBitmap(bmp, FlipDirection.HORIZONTAL));
    topLeftImage.setImageBitmap(bmp);
    bottomRightImage.setImageBitmap(bmp);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_flipped_zoom_pair, container, false);
    topLeftImage = (SimpleTouchImageView) rootView.findViewById(R.id.touch_image_left_top);
    bottomRightImage = (SimpleTouchImageView) rootView.findViewById(R.id.touch_image_right_bottom);
    Bitmap bitmap =
        BitmapUtils.combine(MirrorMainActivity.sourceBitmap, flipBitmap(
            MirrorMainActivity.sourceBitmap, FlipDirection.HORIZONTAL));
    topLeftImage.setImageBitmap(bitmap);
    bottomRightImage.setImageBitmap(bitmap);
    // Sets the X rotation to -180, turning the view upside down, unless its Y rotation already
    // reads -180, in which case the X rotation is set to 0.
    bottomRightImage.setRotationX(bottomRightImage.getRotationY() == -180 ? 0 : -180);
    topLeftImage.setOnTouchImageViewListener(new TopLeftZoomListener(this));
    bottomRightImage.setOnTouchImageViewListener(new BottomRightZoomListener(this));
    return rootView;
  }
}
