/*
 * Shows the source bitmap in two zoomable views, the left one mirrored by a Y-axis rotation, and
 * links them so that a zoom change in either calls setZoom on the other. onBitmapReady puts a new
 * bitmap into both views.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ZoomPairFragment extends Fragment implements BitmapListener {
  SimpleTouchImageView leftImage, rightImage;

  @Override
  public void onBitmapReady(Bitmap bmp) {
    leftImage.setImageBitmap(bmp);
    rightImage.setImageBitmap(bmp);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_zoom_pair, container, false);
    leftImage = (SimpleTouchImageView) rootView.findViewById(R.id.touch_image_left);
    rightImage = (SimpleTouchImageView) rootView.findViewById(R.id.touch_image_right);
    leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
    rightImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
    // Rotating -180 degrees about Y mirrors the left view, so one unflipped bitmap serves both
    // views; if the rotation already reads -180, it is set to 0 instead.
    leftImage.setRotationY(leftImage.getRotationY() == -180 ? 0 : -180);
    leftImage.setOnTouchImageViewListener(new ZoomPairLeftZoomListener(this));
    rightImage.setOnTouchImageViewListener(new ZoomPairRightZoomListener(this));
    return rootView;
  }

}
