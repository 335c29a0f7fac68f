/*
 * Decodes one 1000 x 600 PNG through PhotoLoader.decodeBitmap, by path and by Uri, within several
 * bounds, and checks which halving is chosen.
 */
package com.lib.takeimage;

import static com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivityTest.png;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoLoaderTest {

    /** From a path or a Uri, the image is halved until it fits, and no further. */
    @Test
    public void decodesTheLargestHalvingThatFits() throws Exception {
        String path = png("wide.png", 1000, 600, Color.MAGENTA);
        // 1000 x 600 halved once is 500 x 300, still wider than 300; halved again, 250 x 150 fits.
        Bitmap byPath = PhotoLoader.decodeBitmap(RuntimeEnvironment.getApplication(), 300, 300, true, null, path);
        assertEquals(250, byPath.getWidth());
        assertEquals(150, byPath.getHeight());
        assertEquals(Color.MAGENTA, byPath.getPixel(10, 10));

        // One halving gives 500 x 300, which fits the 500 x 300 bounds exactly, so decoding stops
        // there.
        Bitmap byUri = PhotoLoader.decodeBitmap(RuntimeEnvironment.getApplication(), 500, 300, false,
                Uri.fromFile(new File(path)), null);
        assertEquals(500, byUri.getWidth());
        assertEquals(300, byUri.getHeight());

        // small enough already: decoded whole
        assertEquals(1000, PhotoLoader.decodeBitmap(RuntimeEnvironment.getApplication(), 1080, 1920, true, null, path)
                .getWidth());
    }
}
