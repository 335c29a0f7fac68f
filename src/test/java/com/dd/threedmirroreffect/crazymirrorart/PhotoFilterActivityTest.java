/*
 * Drives the filter screen by tapping recycler items, buttons and sliders through helpers from
 * MirrorEffectActivityTest. It then compares the static previewBitmap and currentBitmap with what
 * the preview view shows. Each tool's result must appear in the preview while currentBitmap stays
 * at the last committed picture, and an OK button moves the preview into currentBitmap. The test
 * sets screen and preview before assertPreviewed reads them.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;

import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.SLIDERS;
import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.shown;
import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.slide;
import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.tap;
import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The filter screen as the 2D shape opens it: each tool previews on currentBitmap, OK commits,
 * cancel shows the committed picture again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoFilterActivityTest {

    PhotoFilterActivity screen;
    View preview;

    /** Asserts the preview shows a new picture, still uncommitted over the committed one. */
    Bitmap assertPreviewed(Bitmap committed, Bitmap before) {
        Bitmap p = PhotoFilterActivity.previewBitmap;
        // A fresh object is required each time, so a tool that left the preview unchanged fails
        // here.
        assertNotSame(before, p);
        assertSame(p, shown(preview));
        assertSame(committed, PhotoFilterActivity.currentBitmap);
        return p;
    }

    @Test
    public void toolsPreviewOnTheCommittedPictureUntilOk() throws IOException {
        // The mirror editor starts first because tapShape gives the intent it would use to open
        // this screen.
        MirrorEffectActivity mirror = MirrorEffectActivityTest.start().get();
        screen = Robolectric.buildActivity(PhotoFilterActivity.class, MirrorEffectActivityTest.tapShape(mirror))
                .setup().get();
        preview = screen.findViewById(R.id.imgFilter);
        Bitmap original = PhotoFilterActivity.currentBitmap;
        assertSame(original, shown(preview));

        // An edit tool followed by one of its light options produces a preview.
        tapItem(screen, R.id.recEdit, 0);
        tapItem(screen, R.id.recLight, 3);
        assertPreviewed(original, original);
        tap(screen, R.id.imgBurronCancel);
        assertSame(original, shown(preview));
        // Cancel restores the committed picture and hides the filter panel.
        assertEquals(View.GONE, screen.findViewById(R.id.linearLayoutFilter).getVisibility());

        tapItem(screen, R.id.recEdit, 1);
        tapItem(screen, R.id.recLight, 2);
        Bitmap overlaid = assertPreviewed(original, original);
        // The preview must differ in pixels, not just be a new object.
        assertFalse(overlaid.sameAs(original));
        tap(screen, R.id.imgButtonOk);
        assertSame(overlaid, PhotoFilterActivity.currentBitmap);

        tapItem(screen, R.id.recEdit, 2);
        tapItem(screen, R.id.recLight, 2);
        // Item 2's preview must differ from the committed picture, and cancel then drops it.
        assertFalse(assertPreviewed(overlaid, overlaid).sameAs(overlaid));
        tap(screen, R.id.imgBurronCancel);
        assertSame(overlaid, shown(preview));

        Bitmap last = overlaid;
        for (int i = 0; i < SLIDERS.length; i++) {
            // Edit item 3 + i opens SLIDERS[i]. Only that slider may be visible, and each slide
            // must give a new preview while the committed picture stays the same.
            tapItem(screen, R.id.recEdit, 3 + i);
            for (int id : SLIDERS)
                assertEquals(id == SLIDERS[i], screen.findViewById(id).getVisibility() == View.VISIBLE);
            // Values step by 0.15 from 0.1, so each slider is moved to a different position.
            slide(screen, SLIDERS[i], 0.1f + i * 0.15f);
            last = assertPreviewed(overlaid, last);
        }
        // Cancel drops the slider preview and hides the brightness panel.
        tap(screen, R.id.imageButtonCancel6);
        assertSame(overlaid, shown(preview));
        assertEquals(View.GONE, screen.findViewById(R.id.linearBrightness).getVisibility());
        // Item 8 is the blur slider, whose preview is then committed with imageButtonOk6.
        tapItem(screen, R.id.recEdit, 8);
        slide(screen, R.id.seekbarBlur, 0.9f);
        last = assertPreviewed(overlaid, last);
        tap(screen, R.id.imageButtonOk6);
        assertSame(last, PhotoFilterActivity.currentBitmap);

        tap(screen, R.id.imgButtonDelete);
        // Delete shows the original again but keeps the committed picture.
        assertSame(original, shown(preview));
        assertSame(last, PhotoFilterActivity.currentBitmap);
        tap(screen, R.id.imgButtonDone);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void doneClosesAScreenStartedWithoutItsSource() {
        // Preset so the screen has a picture to show without the mirror editor's intent. Done must
        // close it both with no extras and with a "from" value of "test".
        PhotoFilterActivity.currentBitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        for (Intent start : new Intent[] {new Intent(), new Intent().putExtra("from", "test")}) {
            screen = Robolectric.buildActivity(PhotoFilterActivity.class, start).setup().get();
            tap(screen, R.id.imgButtonDone);
            assertTrue(screen.isFinishing());
        }
    }
}
