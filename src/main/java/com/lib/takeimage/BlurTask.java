package com.lib.takeimage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;

/**
 * Blurs the shared source image off the UI thread, using the seek bar progress as radius.
 */
class BlurTask extends AsyncTask<String, Void, Bitmap> {
	final ScaleSeekListener owner;

	BlurTask(ScaleSeekListener ScaleSeekListener) {
		super();
		owner = ScaleSeekListener;
	}

	protected Bitmap computeBlur(String... params) {
		// Progress 0 is raised to radius 1 by ImageEffects.blur.
		Bitmap bitmap = ImageEffects.blur(
				owner.owner,
				MirrorMainActivity.sourceBitmap,
				owner.owner.blurSeekBar
						.getProgress());
		return bitmap;
	}

	protected void applyResult(Bitmap bitmap) {
		// A null result leaves the current bottom image in place.
		if (bitmap != null) {
			// set image in image view
			owner.owner.stickerView
					.setBottomBitmap(bitmap);
			owner.owner.stickerView.invalidate();
		}
	}

	@Override
	protected Bitmap doInBackground(String... paramVarArgs) {
		return computeBlur(paramVarArgs);
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		applyResult(result);
	}
}
