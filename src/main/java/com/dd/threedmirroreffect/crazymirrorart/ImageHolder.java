package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * State shared by the editors and the share screen, and the save and network checks they use.
 */
public class ImageHolder {

    public static Bitmap image;
    /**
     * The image being saved.
     */
    public static Bitmap bitmap;
    /**
     * The last saved image without its watermark.
     */
    public static Bitmap currentBitmap;
    public static String fileName;
    /**
     * Creations are saved in dcim/<folderName> on external storage.
     */
    public static String folderName = "Creations";
    public static int shareMode;
    public static int shareCollage;
    public static String appName;
    /**
     * Keys of the hidden ad page address. They stay empty.
     */
    public static String urlKey = "";
    public static String encodedAdBaseUrl = "";

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * Ads are shown only when online.
     */
    public static boolean isAdEnabled(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * Writes the image, scaled to width x height, as <external storage>/dcim/<folderName>/
     * <fileName>.png and registers it with the media store. Returns false when it is not written.
     */
    public static boolean saveImage(Context context, Bitmap bmp, int width, int height, String fileName) {
        File file = new File(Environment.getExternalStorageDirectory() + "/dcim/" + folderName + "/" + fileName + ".png");
        // The mkdirs result is not checked; a missing folder shows up as an IOException below,
        // which returns false.
        file.getParentFile().mkdirs();
        boolean saved;
        try {
            FileOutputStream out = new FileOutputStream(file);
            // The scaled copy is what gets written, and bmp is left as it is. PNG ignores the
            // quality value.
            saved = Bitmap.createScaledBitmap(bmp, width, height, true).compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            return false;
        }
        // Reached whether or not compress succeeded; only an IOException skips the scan.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        return saved;
    }

    /**
     * A copy of the image with the logo in its bottom right corner, a quarter of the image wide.
     * The clean image is kept in currentBitmap.
     */
    public static Bitmap addWatermark(Bitmap src, Bitmap logo) {
        currentBitmap = src;
        int w = src.getWidth() / 4;
        // Keeps the logo's aspect at the new width: a 1000 px wide image gives w 250, and a
        // 200x100 logo then gives h 125.
        int h = w * logo.getHeight() / logo.getWidth();
        // The logo goes into the bottom right w x h box; drawOver draws on a copy, so src is not
        // painted on.
        return BitmapUtils.drawOver(src, logo, new Rect(src.getWidth() - w, src.getHeight() - h,
                src.getWidth(), src.getHeight()), null);
    }
}
