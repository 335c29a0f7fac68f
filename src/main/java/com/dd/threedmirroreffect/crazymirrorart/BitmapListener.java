/*
 * Callback that receives a finished bitmap; the mirror fragments and activities implement it to
 * display the result.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;

public interface BitmapListener {
    void onBitmapReady(Bitmap bitmap);
}
