/*
 * Checks, under Robolectric with native graphics, that the share screen shows the picture whose
 * path is stored under "path" in the "myshare" preferences. It also checks that the screen's
 * buttons start the expected send, chooser and store intents, and that a reward repaints the
 * preview from ImageHolder.currentBitmap. The path is stored before the activity is built.
 * shownColor polls the preview until the loader has set it, and clicked presses a button and
 * returns the intent that press started.
 */
package com.lib.takeimage;

import static com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivityTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareActivityTest {

    /** The colour in the middle of what the view shows once the image loader has shown the file. */
    private static int shownColor(ImageView view, int expected) throws InterruptedException {
        // Starting at 0 means the loop runs unless the expected colour is itself 0, in which case
        // it returns at once.
        int color = 0;
        // Up to 100 tries of 50 ms, about five seconds; on timeout the last colour seen is
        // returned, so the caller's assertEquals reports what was actually shown.
        for (int i = 0; i < 100 && color != expected; i++) {
            Thread.sleep(50);
            // Idling the main looper runs queued main-thread work, which lets the loader's result
            // reach the view.
            shadowOf(Looper.getMainLooper()).idle();
            Drawable drawable = view.getDrawable();
            // Before loading finishes the drawable may be null or not a bitmap; those tries are
            // skipped and polling goes on.
            if (drawable instanceof BitmapDrawable) {
                android.graphics.Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // The centre pixel, (60, 45) for the 120 x 90 test picture.
                color = bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
            }
        }
        return color;
    }

    private static Intent clicked(ShareActivity share, int id) {
        share.findViewById(id).performClick();
        // The next started intent is consumed on each read, so every click is read back exactly
        // once; a click that starts nothing gives null.
        return shadowOf(share).getNextStartedActivity();
    }

    @Test
    public void showsTheSavedPictureAndSharesIt() throws Exception {
        // Writes a solid 120 x 90 cyan PNG and returns its path.
        String path = png("creation.png", 120, 90, Color.CYAN);
        RuntimeEnvironment.getApplication().getSharedPreferences("myshare", Context.MODE_PRIVATE).edit()
                .putString("path", path).commit();
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();
        ImageView preview = (ImageView) share.findViewById(R.id.share_image_bitmaps);
        assertEquals(Color.CYAN, shownColor(preview, Color.CYAN));

        Intent whatsapp = clicked(share, R.id.share_image_whatsapp);
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(Uri.fromFile(new File(path)), whatsapp.getParcelableExtra(Intent.EXTRA_STREAM));

        // Share-all wraps the send intent in a chooser; the inner intent names no package, unlike
        // the WhatsApp one, so any app may take it.
        Intent chooser = clicked(share, R.id.share_image_shareall);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent all = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, all.getAction());
        assertNull(all.getPackage());
        assertEquals(Uri.fromFile(new File(path)), all.getParcelableExtra(Intent.EXTRA_STREAM));

        assertEquals("market://details?id=" + share.getPackageName(),
                clicked(share, R.id.share_image_rateus).getDataString());
        assertTrue(clicked(share, R.id.share_image_moreapps).getDataString().startsWith("market://search?q=pub:"));

        // A reward writes the clean picture over the file and shows it; the share buttons keep their icons.
        ImageHolder.currentBitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        // Magenta differs from the cyan on file, so a matching preview proves the reward replaced
        // it.
        ImageHolder.currentBitmap.eraseColor(Color.MAGENTA);
        ImageView whatsappButton = (ImageView) share.findViewById(R.id.share_image_whatsapp);
        Drawable icon = whatsappButton.getDrawable();
        // Passing null shows the reward path does not read the reward item.
        share.onRewarded(null);
        assertEquals(Color.MAGENTA, shownColor(preview, Color.MAGENTA));
        // Identity, not equality: the button must keep the very drawable object it had.
        assertSame(icon, whatsappButton.getDrawable());
    }
}
