package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Shows the source joined with its upside-down copy in two stacked views with linked zoom, the
 * bottom view upside down too: upright and upside-down copies alternate like a checkerboard.
 */
public class MirrorFragmentSeven extends FlipMirrorFragment {

	@Override
	public void onBitmapReady(Bitmap mirrorBitmap) {
		// The flipped copy sits to the right: a 400x300 source gives an 800x300 image, upright
		// then upside down.
		Bitmap combined = BitmapUtils.combine(mirrorBitmap, flipBitmap(mirrorBitmap, FlipOrientation.VERTICAL));
		// Both views show the one combined bitmap.
		leftImage.setImageBitmap(combined);
		rightImage.setImageBitmap(combined);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_mirror_seven, container, false);
		leftImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left_top);
		rightImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right_bottom);
		onBitmapReady(MirrorMainActivity.sourceBitmap);
		// Flipping the bottom view swaps its copies, so that row starts upside down and the
		// orientations alternate.
		MirrorOrientation.VERTICAL.mirror(rightImage);
		leftImage.setOnTouchImageViewListener(new FlipZoomListenerLeft(this));
		rightImage.setOnTouchImageViewListener(new FlipZoomListenerRight(this));
		return view;
	}
}
