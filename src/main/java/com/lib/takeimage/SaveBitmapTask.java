/*
 * Shows a FrameLoader dialog before the work, then on a background thread names the file,
 * watermarks the bitmap and saves it through ImageHolder; back on the UI thread it dismisses the
 * dialog and, on success, records the share mode and saved path in the owner's preferences before
 * starting ShareActivity and showing the owner's interstitial.
 */
package com.lib.takeimage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.R;

/**
 * Watermarks and saves the PIP picture off the UI thread, then opens the share screen.
 */
public class SaveBitmapTask extends AsyncTask<Void, Void, Boolean> {
	private final PipBlurActivity owner;
	private final Context context;
	private final Bitmap bitmap;
	private FrameLoader progress;

	public SaveBitmapTask(PipBlurActivity owner, Context context, Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		this.bitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		progress = new FrameLoader(owner);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		// The file name is the app name plus the current milliseconds.
		ImageHolder.fileName = context.getString(R.string.app_name) + "_" + System.currentTimeMillis();
		Bitmap logoBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.watermarks);
		// The saved image keeps the source bitmap's width and height.
		return ImageHolder.saveImage(owner.getApplicationContext(), ImageHolder.addWatermark(bitmap, logoBitmap),
				bitmap.getWidth(), bitmap.getHeight(), ImageHolder.fileName);
	}

	@Override
	protected void onPostExecute(Boolean saved) {
		// Dismissed before either branch, so a failed save also closes the dialog.
		progress.dismiss();
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
			ImageHolder.shareMode = 2;
			// The preferences are committed before ShareActivity starts, so the mode and path are
			// stored by the time it opens.
			owner.prefsEditor.putInt("sharecollage", 2);
			// The path saveImage writes to, read back by ShareActivity.
			owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/"
					+ ImageHolder.folderName + "/" + ImageHolder.fileName + ".png");
			owner.prefsEditor.commit();
			context.startActivity(new Intent(context, ShareActivity.class));
			owner.showInterstitial();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
	}
}
