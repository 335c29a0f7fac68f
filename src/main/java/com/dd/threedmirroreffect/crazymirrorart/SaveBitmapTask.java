/*
 * Saves a bitmap on a worker thread and then opens the share screen. The constructor records the
 * size and puts the bitmap in ImageHolder's static slot. The background step crops away
 * transparent borders, names the file, adds the watermark and saves the image. Back on the main
 * thread, the task closes the loader, shows a toast, stores the share mode and path in the owner's
 * preferences, starts ShareActivity and shows an interstitial.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.lib.takeimage.FrameLoader;
import com.lib.takeimage.ShareActivity;

import java.util.Calendar;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private int height;
    private FrameLoader progress;
    private boolean saved;
    final MirrorEffectActivity owner;
    private int width;

    /**
     * Width and height are read here. A bitmap with a zero side skips the save and ends with
     * "Saving Failed".
     */
    public SaveBitmapTask(MirrorEffectActivity owner, Context context, Bitmap outputBitmap) {
    	this.owner = owner;
        this.context = context;
        width = outputBitmap.getWidth();
        height = outputBitmap.getHeight();
        ImageHolder.bitmap = outputBitmap;
    }

    /**
     * Scans every pixel and returns the smallest box around those whose value is not exactly 0. If
     * there are none, max stays 0 and min stays at the full size, so the width is 1 - width. That
     * is never positive for a real bitmap, so the input is returned uncropped.
     */
    private Bitmap cropTransparent(Bitmap outputBitmap) {
        int minX = outputBitmap.getWidth();
        int minY = outputBitmap.getHeight();
        int maxY = 0;
        int maxX = 0;
        for (int x = 0; x < outputBitmap.getWidth(); x++) {
            for (int y = 0; y < outputBitmap.getHeight(); y++) {
                if (outputBitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    if (minY > y) {
                        minY = y;
                    }
                    if (maxY < y) {
                        maxY = y;
                    }
                    if (minX > x) {
                        minX = x;
                    }
                    if (maxX < x) {
                        maxX = x;
                    }
                }
            }
        }
        // The box includes its last opaque column and row: opaque x from 10 to 20 gives a width of
        // 11.
        int parentWidth = maxX - minX + 1;
        int parentHeight = maxY - minY + 1;
        if (parentWidth <= 0 || parentHeight <= 0) {
            return outputBitmap;
        }
        return Bitmap.createBitmap(outputBitmap, minX, minY, parentWidth, parentHeight);
    }

    protected Void saveInBackground(Void... params) {
        if (this.width != 0 && this.height != 0) {
            ImageHolder.bitmap = cropTransparent(ImageHolder.bitmap);
            // The name is the app name, an underscore and the current time in milliseconds, with
            // no extension. The path stored later adds ".png".
            ImageHolder.fileName = this.context.getString(R.string.app_name) + "_" + Calendar.getInstance().getTimeInMillis();
            Context applicationContext = this.owner.getApplicationContext();
            Bitmap bitmap = ImageHolder.bitmap;
            Bitmap logoBitmap = BitmapFactory.decodeResource(owner.getResources(), R.drawable.watermarks);
            // The watermark is added after cropping, and the cropped size is what gets saved.
            this.saved = ImageHolder.saveImage(applicationContext, ImageHolder.addWatermark(bitmap, logoBitmap), bitmap.getWidth(), bitmap.getHeight(), ImageHolder.fileName);
        }
        return null;
    }

    /**
     * Runs on the main thread once the background step has returned.
     */
    protected void handleSaveResult(Void result) {
        if (this.progress != null) {
            this.progress.dismiss();
        }
        if (this.saved) {
            Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
            // Share mode 2 is set both in ImageHolder and in the preferences under "sharecollage",
            // together with the file path. commit writes these synchronously, before ShareActivity
            // starts.
            ImageHolder.shareMode = 2;
            this.owner.prefsEditor.putInt("sharecollage", 2);
            this.owner.prefsEditor.putString("path", Environment.getExternalStorageDirectory() + "/dcim/" + ImageHolder.folderName + "/" + ImageHolder.fileName + ".png");
            this.owner.prefsEditor.commit();
            this.context.startActivity(new Intent(this.context, ShareActivity.class));
            this.owner.showInterstitial();
        } else {
            Toast.makeText(this.context, "Saving Failed", Toast.LENGTH_SHORT).show();
        }
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
    	// Runs on the worker thread and delegates, so the save logic stays in saveInBackground.
    	return saveInBackground(params);
    }

    @Override
    protected void onPostExecute(Void result) {
    	handleSaveResult(result);
    }

    @Override
    protected void onPreExecute() {
        // The loader is created on the main thread before the background step starts.
        this.progress = new FrameLoader(this.owner);
        super.onPreExecute();
    }
}
