/*
 * Handles a tap on a mirror thumbnail. It maps the row's position to a new fragment and replaces
 * the content of frameLayout1 with it. It then makes that fragment the activity's primaryListener,
 * so later bitmaps reach the style being shown.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.FragmentTransaction;
import android.view.View;

class MirrorItemClickListener implements View.OnClickListener {
	
	final MirrorAdapter adapter;

	MirrorItemClickListener(MirrorAdapter adapter) {
		this.adapter = adapter;
	}

	@SuppressLint("NewApi")
	public void onClick(View view) {
		// The position comes from the OverlayViewHolder that MirrorAdapter stored as the view's
		// tag.
		int position = ((OverlayViewHolder) view.getTag()).getPosition();
		// There is one branch per entry in mirrorDrawables; a position outside 0 to 13 leaves
		// currentFragment unchanged, and that same fragment is committed again.
		if (position == 0) {
			MirrorAdapter.currentFragment = new SplitMirrorFragment();
		} else if (position == 1) {
			MirrorAdapter.currentFragment = new ZoomPairFragment();
		} else if (position == 2) {
			MirrorAdapter.currentFragment = new MirrorFragment3();
		} else if (position == 3) {
			MirrorAdapter.currentFragment = new MirrorFragmentFour();
		} else if (position == 4) {
			MirrorAdapter.currentFragment = new FlippedZoomPairFragment();
		} else if (position == 5) {
			MirrorAdapter.currentFragment = new FlipFragment();
		} else if (position == 6) {
			MirrorAdapter.currentFragment = new FlipMirrorFragment();
		} else if (position == 7) {
			MirrorAdapter.currentFragment = new MirrorFragmentSeven();
		} else if (position == 8) {
			MirrorAdapter.currentFragment = new PlainMirrorFragment();
		} else if (position == 9) {
			MirrorAdapter.currentFragment = new PairFragment();
		} else if (position == 10) {
			MirrorAdapter.currentFragment = new ScaledMirrorFragment();
		} else if (position == 11) {
			MirrorAdapter.currentFragment = new MirrorFragmentEleven();
		} else if (position == 12) {
			MirrorAdapter.currentFragment = new FlipMirrorFragmentTwo();
		} else if (position == 13) {
			MirrorAdapter.currentFragment = new MirrorFragment();
		}
		FragmentTransaction transaction = adapter.activity.getFragmentManager()
				.beginTransaction();
		transaction.replace(R.id.frameLayout1, MirrorAdapter.currentFragment);
		transaction.commit();
		// Because of this cast, every fragment chosen here must implement BitmapListener, or a
		// ClassCastException is thrown.
		MirrorEffectActivity.primaryListener = (BitmapListener) MirrorAdapter.currentFragment;
	}
}
