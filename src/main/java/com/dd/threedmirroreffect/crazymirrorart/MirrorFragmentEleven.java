package com.dd.threedmirroreffect.crazymirrorart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the left-right mirror image, half transparent, over the source in the same place, so the
 * two blend into one symmetric picture. The views keep their zoom linked.
 */
public class MirrorFragmentEleven extends SplitMirrorFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mirror_eleven, container, false);
		leftImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left);
		// The layout puts this view on top at half opacity; it takes the touches and leads the zoom.
		rightImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right);
		// Reads the static sourceBitmap, so it must be set before this view is built.
		onBitmapReady(MirrorMainActivity.sourceBitmap);
		// Only the top view is mirrored; the one beneath stays as the source.
		MirrorOrientation.HORIZONTAL.mirror(rightImage);
		leftImage.setOnTouchImageViewListener(new SplitZoomListenerLeft(this));
		rightImage.setOnTouchImageViewListener(new SplitZoomListenerRight(this));
		return view;
	}
}
