/*
 * Checks the mirror styles' paired image views with Fingers gestures. A pinch zooms about its
 * focus, a slow drag pans, a quick swipe flings, a double tap toggles between the fitted scale and
 * three times it, and zoom and pan are held to limits. After every gesture the touched view's 3 x
 * 3 image matrix is compared with its partner's, which must match. Each style is reached through
 * the static MirrorAdapter.currentFragment after a click in the mirror list.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mirror styles' linked touch views, under the fingers in the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class TouchImageViewsTest {

    private final Fingers fingers = new Fingers();

    private static float[] values(ImageView view) {
        // All nine entries of the image matrix, indexed by Matrix.MSCALE_X, MTRANS_X and the like.
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /** The image pixel shown at a point of the view. */
    private static float[] pixelAt(ImageView view, float x, float y) {
        Matrix inverse = new Matrix();
        // The inverse maps a view point back to image coordinates.
        view.getImageMatrix().invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point;
    }

    /**
     * A pinch about (x, y) zooms the moved view about that point, a slow drag pans it by the
     * finger's move, a quick swipe back flings it on past where the drag began, and the partner
     * shows the same after each.
     */
    private void pinchDragFling(ImageView moved, ImageView partner, float x, float y, float dx, float dy) {
        float fitted = values(moved)[Matrix.MSCALE_X];
        float[] focus = pixelAt(moved, x, y);
        // Spans 180 to 360 ask for double; only more than 1.5 times the fitted scale is required.
        fingers.pinch(moved, x, y, 180, 360, 0, 0);
        float[] zoomed = values(moved);
        assertTrue(zoomed[Matrix.MSCALE_X] > fitted * 1.5f);
        // The image point under the focus stays under it, so the zoom is about (x, y).
        assertArrayEquals(focus, pixelAt(moved, x, y), .01f);
        assertArrayEquals(zoomed, values(partner), .01f);

        fingers.drag(moved, x, y, dx, dy, 100);
        float[] dragged = values(moved);
        // The translation moves by exactly dx, dy, which needs the zoomed picture to have room to
        // pan that far.
        assertEquals(zoomed[Matrix.MTRANS_X] + dx, dragged[Matrix.MTRANS_X], .01f);
        assertEquals(zoomed[Matrix.MTRANS_Y] + dy, dragged[Matrix.MTRANS_Y], .01f);
        assertArrayEquals(dragged, values(partner), .01f);

        // The swipe back ends where the drag began; its 10 against the drag's 100 makes it the
        // quick one.
        fingers.drag(moved, x + dx, y + dy, -dx, -dy, 10);
        // Five seconds of main-looper time let the fling finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        float[] flung = values(moved);
        // The fling carries the picture past its start, so its offset from the zoomed matrix has
        // the sign opposite the drag; where the move was 0 both signums are 0 and the offset must
        // be 0.
        assertEquals(-Math.signum(dx), Math.signum(flung[Matrix.MTRANS_X] - zoomed[Matrix.MTRANS_X]), 0);
        assertEquals(-Math.signum(dy), Math.signum(flung[Matrix.MTRANS_Y] - zoomed[Matrix.MTRANS_Y]), 0);
        assertArrayEquals(flung, values(partner), .01f);
    }

    @Test
    public void theDefaultStyleHalvesZoomAndPanTogether() {
        Fingers.openEditor(200, 100);
        SplitMirrorFragment style = (SplitMirrorFragment) MirrorAdapter.currentFragment;
        // A wide picture fits a half's width: it pans sideways once zoomed.
        pinchDragFling(style.leftImage, style.rightImage, 40, 180, -30, 0);
    }

    @Test
    public void touchImageViewHalvesZoomAndPanTogether() {
        // The 400 x 160 mirrored picture fits a 360 x 180 half at 360 x 144: zoomed, it pans both ways.
        MirrorEffectActivity editor = Fingers.openEditor(200, 160);
        // Item 13 of the mirror list shows the MirrorFragment style.
        Fingers.clickItem(editor, R.id.recMirror, 13);
        MirrorFragment style = (MirrorFragment) MirrorAdapter.currentFragment;
        pinchDragFling(style.rightBottomImage, style.leftTopImage, 180, 90, 20, -5);
    }

    @Test
    public void zoomableImageViewHalvesZoomAndPanTogether() {
        MirrorEffectActivity editor = Fingers.openEditor(120, 120);
        // Item 12 of the mirror list shows the FlipMirrorFragmentTwo style.
        Fingers.clickItem(editor, R.id.recMirror, 12);
        FlipMirrorFragmentTwo style = (FlipMirrorFragmentTwo) MirrorAdapter.currentFragment;
        pinchDragFling(style.leftImage, style.rightImage, 160, 55, -10, 15);
    }

    @Test
    public void aDoubleTapZoomsToTheMostAndBackAndThePartnerFollows() {
        MirrorEffectActivity editor = Fingers.openEditor(200, 160);
        // The default style's SimpleTouchImageView, then TouchImageView and ZoomableImageView.
        int[][] styles = {{0, R.id.touch_image_left, R.id.touch_image_right},
                {13, R.id.touch_image_left_top, R.id.touch_image_right_bottom},
                {12, R.id.touch_image_left_top, R.id.touch_image_right_bottom}};
        // Each row holds the mirror-list item, the tapped view's id and its partner's id; item 0
        // goes back to the default style.
        for (int[] style : styles) {
            Fingers.clickItem(editor, R.id.recMirror, style[0]);
            View shown = MirrorAdapter.currentFragment.getView();
            ImageView tapped = (ImageView) shown.findViewById(style[1]);
            ImageView partner = (ImageView) shown.findViewById(style[2]);
            float[] fitted = values(tapped);
            fingers.doubleTap(tapped, 60, 50);
            // A double tap zooms to three times the fitted scale.
            assertEquals(3 * fitted[Matrix.MSCALE_X], values(tapped)[Matrix.MSCALE_X], .001f);
            assertArrayEquals(values(tapped), values(partner), .01f);
            fingers.doubleTap(tapped, 60, 50);
            // A second double tap returns to the fitted matrix.
            assertArrayEquals(fitted, values(tapped), .01f);
        }
    }

    @Test
    public void zoomKeepsItsLimitsTheImageStaysInsideAndAZoomBeforeLayoutWaitsForIt() {
        MirrorEffectActivity editor = Fingers.openEditor(200, 160);
        SimpleTouchImageView half = ((SplitMirrorFragment) MirrorAdapter.currentFragment).leftImage;
        float[] fitted = values(half);
        // Spans 180 to 900 ask for five times but are held at three.
        fingers.pinch(half, 90, 180, 180, 900, 0, 0);
        assertEquals(3 * fitted[Matrix.MSCALE_X], values(half)[Matrix.MSCALE_X], .001f);

        // At the most zoom the 180 x 144 fitted picture shows 540 x 432 in the 180 x 360 half.
        fingers.drag(half, 90, 180, 400, 400, 100);
        // A drag of +400 is held where the picture's top-left corner meets the half's, offset 0.
        assertEquals(0, values(half)[Matrix.MTRANS_X], .01f);
        assertEquals(0, values(half)[Matrix.MTRANS_Y], .01f);
        fingers.drag(half, 90, 180, -800, -800, 100);
        // A drag of -800 is held at the far edges: 180 - 540 = -360 across and 360 - 432 = -72
        // down.
        assertEquals(180 - 540, values(half)[Matrix.MTRANS_X], .01f);
        assertEquals(360 - 432, values(half)[Matrix.MTRANS_Y], .01f);

        SimpleTouchImageView late = new SimpleTouchImageView(editor);
        late.setImageBitmap(MirrorMainActivity.sourceBitmap);
        // The zoom is copied from half before this view is measured or laid out; after layout it
        // must hold the same matrix.
        late.setZoom(half);
        late.measure(View.MeasureSpec.makeMeasureSpec(180, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY));
        late.layout(0, 0, 180, 360);
        assertArrayEquals(values(half), values(late), .01f);

        fingers.pinch(half, 90, 180, 900, 180, 0, 0);
        // Spans 900 to 180 ask for a fifth of three times, 0.6 of fitted, which is held at the
        // fitted scale.
        assertArrayEquals(fitted, values(half), .01f);
    }
}
