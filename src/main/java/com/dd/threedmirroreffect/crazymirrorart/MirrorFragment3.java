/*
 * Shows the same bitmap in two touch image views, the right one flipped. Zooming either view is
 * copied to the other through LeftZoomListener and RightZoomListener. As a BitmapListener it swaps
 * both images for each filtered bitmap that FilterApplyTask delivers.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Class to display 3D mirror effect
 */
public class MirrorFragment3 extends Fragment implements BitmapListener {
	
	SimpleTouchImageView leftImageView;
	SimpleTouchImageView rightImageView;

	/**
	 * Both views are assigned in onCreateView, so a bitmap can only be delivered after that has
	 * run.
	 */
	@Override
	public void onBitmapReady(Bitmap source) {
		leftImageView.setImageBitmap(source);
		rightImageView.setImageBitmap(source);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mirror_three, container, false);

		leftImageView = (SimpleTouchImageView) view
				.findViewById(R.id.touch_image_left_top);
		rightImageView = (SimpleTouchImageView) view
				.findViewById(R.id.touch_image_right_bottom);

		// Both views start from the shared MirrorMainActivity.sourceBitmap until a filtered bitmap
		// arrives.
		leftImageView.setImageBitmap(MirrorMainActivity.sourceBitmap);
		rightImageView.setImageBitmap(MirrorMainActivity.sourceBitmap);

		// rot is 0 if the right view's Y rotation is already -180, otherwise -180. It is applied
		// as an X rotation, so a fresh view is turned upside down.
		float rot = (rightImageView.getRotationY() == -180f) ? 0 : -180f;
		
		rightImageView.setRotationX(rot);

		// Each listener copies its own view's zoom onto the other view, keeping both in step
		// whichever one is touched.
		leftImageView.setOnTouchImageViewListener(new LeftZoomListener(this));

		rightImageView.setOnTouchImageViewListener(new RightZoomListener(this));

		return view;
	}

}
