/*
 * Opens the mirror editor on a small picture, adds stickers from the Sticker tab, and uses Fingers
 * gestures on the sticker layer to check three things. A drag sets a sticker's translation, a
 * two-finger pinch scales and turns it within fixed limits, and only the touched sticker draws its
 * border. The layer is re-read from the activity's static frameLayout after each add, and
 * selection is found by drawing the sticker and testing one pixel.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Stickers over the mirror, moved by the fingers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerTransformTest {

    private final Fingers fingers = new Fingers();
    private MirrorEffectActivity editor;
    private FrameLayout stickers;

    /** Taps a sticker in the Sticker tab's list and returns the one it adds. */
    private MirrorImageView addSticker(int position) {
        editor.findViewById(R.id.relativeBotttomSticker).performClick();
        Fingers.clickItem(editor, R.id.recSticker, position);
        // The layer is re-read after every add; the newest sticker is its last child, so this
        // returns the one just added.
        stickers = MirrorEffectActivity.frameLayout;
        return (MirrorImageView) stickers.getChildAt(stickers.getChildCount() - 1);
    }

    /** Whether the sticker draws its border, just inside its left edge. */
    private static boolean bordered(MirrorImageView sticker) {
        View image = sticker.getChildAt(0);
        Bitmap drawn = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(drawn));
        // Column 7 at half height must be the colorPrimary border when selected; child 0 is the
        // image that draws it.
        return drawn.getPixel(7, image.getHeight() / 2)
                == image.getResources().getColor(R.color.colorPrimary);
    }

    private static float centreX(View view) {
        // Layout centre plus translation; scale and rotation are left out, so this is where a
        // finger at the sticker's middle lands while they turn about the centre.
        return view.getLeft() + view.getWidth() / 2f + view.getTranslationX();
    }

    private static float centreY(View view) {
        return view.getTop() + view.getHeight() / 2f + view.getTranslationY();
    }

    @Test
    public void aStickerIsDraggedPinchedAndTurnedAndBorderedOnlyWhileSelected() {
        editor = Fingers.openEditor(200, 100);
        MirrorImageView sticker = addSticker(0);
        assertEquals(1, stickers.getChildCount());
        // A new sticker starts unselected.
        assertFalse(bordered(sticker));

        fingers.drag(stickers, centreX(sticker), centreY(sticker), 30, -10, 100);
        // The drag's 30, -10 becomes the translation exactly, and touching the sticker selects it.
        assertEquals(30, sticker.getTranslationX(), .01f);
        assertEquals(-10, sticker.getTranslationY(), .01f);
        assertTrue(bordered(sticker));

        fingers.pinch(stickers, centreX(sticker), centreY(sticker), 60, 120, 0, 30);
        // Spans 60 to 120 double the scale, and angles 0 to 30 turn the sticker by 30 degrees.
        assertEquals(2, sticker.getScaleX(), .01f);
        assertEquals(2, sticker.getScaleY(), .01f);
        assertEquals(30, sticker.getRotation(), .1f);

        editor.findViewById(R.id.relativeBotttomMirror).performClick();
        // Leaving for the Mirror tab deselects the sticker.
        assertFalse(bordered(sticker));
    }

    @Test
    public void scaleKeepsItsLimitsATurnedStickerFollowsTheFingerAndOnlyTheTouchedOneIsSelected() {
        editor = Fingers.openEditor(200, 100);
        MirrorImageView first = addSticker(0);
        float x = centreX(first);
        float y = centreY(first);
        // Spans 170 to 10 ask for 10/170, about 0.06, which is held at the least scale, 0.1.
        fingers.pinch(stickers, x, y, 170, 10, 0, 0);
        assertEquals(.1f, first.getScaleX(), .001f);
        // From 0.1, spans 10 to 170 multiply by 17, giving 1.7.
        fingers.pinch(stickers, x, y, 10, 170, 0, 0);
        assertEquals(1.7f, first.getScaleX(), .01f);
        // 1.7 times 17 is 28.9, held at the most scale, 10, on both axes.
        fingers.pinch(stickers, x, y, 10, 170, 0, 0);
        assertEquals(10, first.getScaleX(), .001f);
        assertEquals(10, first.getScaleY(), .001f);

        MirrorImageView second = addSticker(4);
        // The same point now falls on the newer sticker, drawn last: spans 60 to 90 scale it by
        // 1.5 and it turns 90 degrees.
        fingers.pinch(stickers, x, y, 60, 90, 0, 90);
        assertEquals(1.5f, second.getScaleX(), .01f);
        assertEquals(90, second.getRotation(), .1f);
        fingers.drag(stickers, x, y, 30, 20, 100);
        // Though turned 90 degrees, the sticker's centre moves by exactly the finger's 30, 20.
        assertEquals(x + 30, centreX(second), .1f);
        assertEquals(y + 20, centreY(second), .1f);
        // Only the touched sticker stays bordered.
        assertTrue(bordered(second));
        assertFalse(bordered(first));
    }
}
