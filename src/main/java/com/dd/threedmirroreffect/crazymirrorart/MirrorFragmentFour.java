package com.dd.threedmirroreffect.crazymirrorart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the source in two stacked views with linked zoom, the top one upside down, so the
 * reflection stands above the photo (MirrorFragment3 puts it below).
 */
public class MirrorFragmentFour extends MirrorFragment3 {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mirror_four, container, false);
		leftImageView = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left_top);
		rightImageView = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right_bottom);
		// Reads the static sourceBitmap, so it must be set before this view is built.
		onBitmapReady(MirrorMainActivity.sourceBitmap);
		// Flipping the top view, not the bottom one, is what puts the reflection above the photo.
		MirrorOrientation.VERTICAL.mirror(leftImageView);
		leftImageView.setOnTouchImageViewListener(new LeftZoomListener(this));
		rightImageView.setOnTouchImageViewListener(new RightZoomListener(this));
		return view;
	}
}
