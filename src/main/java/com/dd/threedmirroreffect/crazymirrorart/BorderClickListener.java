/*
 * Turns a border thumbnail click into a frame image on MirrorEffectActivity.upperImage when
 * borderType is "1". Position 0 clears the frame; any other position loads the large frame whose
 * index is one less.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.content.res.Resources;
import android.view.View;

/**
 * Click listener that applies the selected border
 */
class BorderClickListener implements View.OnClickListener {
	final BorderAdapter adapter;

	BorderClickListener(BorderAdapter borderAdapter) {
		adapter = borderAdapter;
	}

	@Override
	public void onClick(View v) {
		OverlayViewHolder holder = (OverlayViewHolder) v.getTag();
		int position = holder.getPosition();

		// Position 0 is the no-border thumbnail, so only later positions look up a frame drawable.
		if (position != 0) {
			Resources r = adapter.activity.getResources();
			position -= 1;
			// The big frame is found by name at run time; position 3 becomes index 2, giving
			// frame_big_2.
			int id = r
					.getIdentifier("frame_big_" + position,
								   "drawable", adapter.activity.getPackageName());
			// An OutOfMemoryError while setting the large image is caught and ignored, so the
			// previous image stays.
			try {
				if (adapter.borderType.equals("1")) {
					MirrorEffectActivity.upperImage.setImageResource(id);
				} else if (adapter.borderType.equals("2")) {
				} else if (adapter.borderType.equals("3")) {
				}

			} catch (OutOfMemoryError e) {
			}

		}

		else {
			// Choosing no border shows trans_rectangel in place of a frame.
			if (adapter.borderType.equals("1")) {
				MirrorEffectActivity.upperImage
						.setImageResource(R.drawable.trans_rectangel);
			} else if (adapter.borderType.equals("2")) {

			} else if (adapter.borderType.equals("3")) {

			}

		}

	}

}
