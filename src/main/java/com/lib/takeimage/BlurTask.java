/*
 * Blurs MirrorMainActivity.sourceBitmap off the main thread and reaches the activity through the
 * ScaleSeekListener that started it. The radius is read from the activity's blurSeekBar while the
 * background work runs, not when the task is created. On the main thread, the result becomes the
 * sticker view's bottom bitmap and the view is redrawn.
 */
package com.lib.takeimage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;

class BlurTask extends AsyncTask<String, Void, Bitmap> {
	final ScaleSeekListener owner;

	BlurTask(ScaleSeekListener owner) {
		super();
		this.owner = owner;
	}

	protected Bitmap computeBlur(String... params) {
		return ImageEffects.blur(
				owner.owner,
				MirrorMainActivity.sourceBitmap,
				owner.owner.blurSeekBar
						.getProgress());
	}

	protected void applyResult(Bitmap bitmap) {
		// A null result leaves the current bottom bitmap in place and skips the redraw.
		if (bitmap != null) {
			// set image in image view
			owner.owner.stickerView
					.setBottomBitmap(bitmap);
			owner.owner.stickerView.invalidate();
		}
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return computeBlur(params);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		applyResult(result);
	}
}
