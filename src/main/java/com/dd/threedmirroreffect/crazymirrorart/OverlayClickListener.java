package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

/**
 * Builds the overlaid image and sends it to the current targets.
 */
class OverlayClickListener implements View.OnClickListener {

	final OverlayAdapter adapter;

	OverlayClickListener(final OverlayAdapter adapter) {
		this.adapter = adapter;
	}

	/**
	 * Applies the overlay of the clicked item to the current image.
	 */
	@Override
	public void onClick(View v) {

		// pass our view we created
		OverlayViewHolder mHolder = (OverlayViewHolder) v.getTag();
		// The targets are read at click time so the fragments active right now receive the image.
		// A host that is not a BitmapListener throws ClassCastException.
		adapter.activityTarget = (BitmapListener) adapter.activity;
		adapter.leftTarget = (BitmapListener) MirrorAdapter.currentFragment;
		adapter.fallbackTarget = (BitmapListener) ShapeAdapter.currentFragment;
		// The drawable name is built as overlays_big_ plus the holder's position plus 1.
		int resId = adapter.activity.getResources().getIdentifier(
				"overlays_big_" + (mHolder.getPosition() + 1), "drawable",
				adapter.activity.getPackageName());
		Bitmap bmp = BitmapFactory.decodeResource(adapter.activity.getResources(), resId);
		// In mode "F", the filter image is overlaid and only the activity is notified.
		if (adapter.mode.equals("F")) {
			OverlayAdapter.currentBitmap = BitmapUtils.overlayBitmap(PhotoFilterActivity.currentBitmap, bmp);
			adapter.activityTarget.onBitmapReady(OverlayAdapter.currentBitmap);
		} else {
			// Otherwise the mirror source is overlaid, and the mirror fragment, the activity and
			// the shape fragment are notified in that order.
			OverlayAdapter.currentBitmap = BitmapUtils.overlayBitmap(MirrorMainActivity.sourceBitmap, bmp);
			adapter.leftTarget.onBitmapReady(OverlayAdapter.currentBitmap);
			adapter.activityTarget.onBitmapReady(OverlayAdapter.currentBitmap);
			try {
				adapter.fallbackTarget.onBitmapReady(OverlayAdapter.currentBitmap);
			} catch (NullPointerException e) {
				// ignored when no shape fragment is set
			}
		}

	}

}
