/*
 * Shows one bitmap in two SimpleTouchImageView panes and keeps their zoom matched through
 * listeners that copy one pane's zoom onto the other. The right pane is turned half a turn about
 * its vertical axis, so it reads as a left-right mirror. onBitmapReady needs onCreateView to have
 * set both fields.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SplitMirrorFragment extends Fragment implements BitmapListener {

    SimpleTouchImageView leftImage;
    SimpleTouchImageView rightImage;

    @Override
    public void onBitmapReady(Bitmap mirrorBitmap) {
        leftImage.setImageBitmap(mirrorBitmap);
        rightImage.setImageBitmap(mirrorBitmap);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_split_mirror, container,false);
		
		leftImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_left);
		rightImage = (SimpleTouchImageView) view.findViewById(R.id.touch_image_right);
		 
		leftImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
		rightImage.setImageBitmap(MirrorMainActivity.sourceBitmap);
		
		// Sets the right pane's Y rotation to -180, or to 0 if it is already -180.
		rightImage.setRotationY(rightImage.getRotationY()==-180f?0:-180);
		
		
		leftImage.setOnTouchImageViewListener(new SplitZoomListenerLeft(this));
		rightImage.setOnTouchImageViewListener(new SplitZoomListenerRight(this));
		return view;
	}

	
}
