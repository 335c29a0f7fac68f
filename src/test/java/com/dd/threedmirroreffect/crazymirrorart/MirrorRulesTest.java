/*
 * Unit tests that call the editor's helpers directly instead of through its screens, mostly on
 * tiny solid or four-colour bitmaps whose expected results can be counted by hand. picture() and
 * letter() come from MirrorEffectActivityTest. corners() turns a bitmap into four colour letters,
 * so a flip or a scale is checked as one string, with RBGY for the unchanged picture. Saved files
 * are read back from the path ImageHolder builds, and the one test that changes the static
 * folderName restores it.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.letter;
import static com.dd.threedmirroreffect.crazymirrorart.MirrorEffectActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules under the mirror editor's jobs: the save crop and path, the compositions and flips.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorRulesTest {

    /**
     * A new ARGB_8888 bitmap with every pixel set to color.
     */
    static Bitmap filled(int w, int h, int color) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    static String png(String fileName) {
        // The place the saves are expected to land: the dcim folder on external storage, then the
        // ImageHolder folder, then the name plus .png.
        return Environment.getExternalStorageDirectory() + "/dcim/" + ImageHolder.folderName + "/" + fileName + ".png";
    }

    static Bitmap read(String path) throws IOException {
        FileInputStream in = new FileInputStream(path);
        Bitmap b = BitmapFactory.decodeStream(in);
        in.close();
        return b;
    }

    /** The quadrant colours at the four corners: top left, top right, bottom left, bottom right. */
    static String corners(Bitmap b) {
        // Samples one pixel in from each edge, away from any blending at the borders after
        // scaling; for the 40 by 30 picture that is (1,1), (38,1), (1,28) and (38,28).
        int w = b.getWidth() - 2, h = b.getHeight() - 2;
        return "" + letter(b.getPixel(1, 1)) + letter(b.getPixel(w, 1)) + letter(b.getPixel(1, h)) + letter(b.getPixel(w, h));
    }

    @Test
    public void saveCropsToTheOpaqueBoxInclusive() throws IOException {
        // Built without setup, it only serves as the context and owner the task needs.
        MirrorEffectActivity owner = Robolectric.buildActivity(MirrorEffectActivity.class).get();
        Bitmap shot = filled(30, 20, Color.TRANSPARENT);
        // The opaque box runs from x 10 to 20 and y 5 to 8, inclusive, so the crop is 11 by 4,
        // with red at its (0,0) and blue at (10,3).
        shot.setPixel(10, 5, Color.RED);
        shot.setPixel(20, 8, Color.BLUE);
        new SaveBitmapTask(owner, owner, shot).saveInBackground();
        Bitmap clean = ImageHolder.currentBitmap;
        assertEquals("11x4", clean.getWidth() + "x" + clean.getHeight());
        assertEquals(Color.RED, clean.getPixel(0, 0));
        assertEquals(Color.BLUE, clean.getPixel(10, 3));
        // ImageHolder.fileName holds the name the save chose.
        Bitmap saved = read(png(ImageHolder.fileName));
        assertEquals("11x4", saved.getWidth() + "x" + saved.getHeight());

        Bitmap empty = filled(30, 20, Color.TRANSPARENT);
        new SaveBitmapTask(owner, owner, empty).saveInBackground();
        // With no opaque pixel there is nothing to crop to, and the same bitmap is kept as it was.
        assertSame(empty, ImageHolder.currentBitmap);
    }

    @Test
    public void saveImageWritesTheScaledPngAtTheCreationsPathOrSaysNo() throws IOException {
        assertTrue(ImageHolder.saveImage(RuntimeEnvironment.getApplication(), picture(), 8, 6, "rule"));
        Bitmap saved = read(png("rule"));
        assertEquals("8x6 RBGY", saved.getWidth() + "x" + saved.getHeight() + " " + corners(saved));

        String folder = ImageHolder.folderName;
        // A plain file where the folder should be means the folder can't be created, so saveImage
        // must report false.
        File blocker = new File(Environment.getExternalStorageDirectory(), "dcim/blocked");
        blocker.getParentFile().mkdirs();
        assertTrue(blocker.createNewFile());
        ImageHolder.folderName = "blocked";
        try {
            assertFalse(ImageHolder.saveImage(RuntimeEnvironment.getApplication(), picture(), 8, 6, "rule"));
        } finally {
            // Restored in finally so that, even after a failed assertion, later tests save into
            // the usual folder again.
            ImageHolder.folderName = folder;
        }
    }

    @Test
    public void combinePutsThePicturesSideBySideAndOverlayStretchesOverTheBase() {
        // The width is 3 plus 2 and the height is the taller 4; the red part ends below y 2, where
        // the canvas stays transparent, and blue starts at x 3.
        Bitmap joined = BitmapUtils.combine(filled(3, 2, Color.RED), filled(2, 4, Color.BLUE));
        assertEquals("5x4", joined.getWidth() + "x" + joined.getHeight());
        assertEquals(Color.RED, joined.getPixel(2, 1));
        assertEquals(Color.TRANSPARENT, joined.getPixel(0, 2));
        assertEquals(Color.BLUE, joined.getPixel(3, 0));
        assertEquals(Color.BLUE, joined.getPixel(4, 3));

        Bitmap base = filled(4, 2, Color.RED);
        Bitmap overlay = filled(2, 1, Color.TRANSPARENT);
        overlay.setPixel(0, 0, Color.BLUE);
        // The 2 by 1 overlay is stretched over the 4 by 2 base, so its one blue pixel covers x 0
        // to 1 in both rows, while its transparent pixel lets the base's red show at (3,0).
        Bitmap over = BitmapUtils.overlayBitmap(base, overlay);
        assertNotSame(base, over);
        assertEquals(Color.RED, base.getPixel(0, 0));
        assertEquals(Color.BLUE, over.getPixel(0, 1));
        assertEquals(Color.RED, over.getPixel(3, 0));
    }

    @Test
    public void flipsMirrorAcrossTheirAxisAndKeepTheSize() {
        Bitmap p = picture();
        // Each helper takes its own orientation type; horizontal swaps left and right, turning
        // RBGY into BRYG.
        Bitmap[] horizontal = {FlipFragment.flip(p, Orientation.HORIZONTAL),
                FlipMirrorFragment.flipBitmap(p, FlipOrientation.HORIZONTAL),
                FlipMirrorFragmentTwo.flipBitmap(p, SymmetryOrientation.HORIZONTAL),
                FlippedZoomPairFragment.flipBitmap(p, FlipDirection.HORIZONTAL),
                MirrorFragment.flipBitmap(p, FlipDirection.HORIZONTAL)};
        for (Bitmap b : horizontal)
            assertEquals("40x30 BRYG", b.getWidth() + "x" + b.getHeight() + " " + corners(b));
        // Vertical swaps top and bottom, giving GYRB, and a half turn swaps both, giving YGBR.
        assertEquals("GYRB", corners(FlipMirrorFragment.flipBitmap(p, FlipOrientation.VERTICAL)));
        assertEquals("YGBR", corners(BitmapUtils.rotate(p, 180)));
        // None of the calls changed the input picture.
        assertEquals("RBGY", corners(p));
    }

    @Test
    public void watermarkLandsOnACopyAndKeepsTheCleanInput() {
        Bitmap clean = picture();
        Bitmap marked = ImageHolder.addWatermark(clean, filled(20, 10, Color.WHITE));
        assertNotSame(clean, marked);
        // The clean picture, not the marked copy, is what ImageHolder keeps as current.
        assertSame(clean, ImageHolder.currentBitmap);
        assertTrue(clean.sameAs(picture()));
        // A quarter of the width (10) wide, as high as the logo's shape gives (5), in the bottom right.
        assertEquals(Color.WHITE, marked.getPixel(30, 25));
        assertEquals(Color.WHITE, marked.getPixel(39, 29));
        // Just left of the logo at x 29, and just above it at y 24, the picture's bottom-right
        // yellow still shows.
        assertEquals(Color.YELLOW, marked.getPixel(29, 29));
        assertEquals(Color.YELLOW, marked.getPixel(39, 24));
        assertEquals(Color.RED, marked.getPixel(0, 0));
    }
}
