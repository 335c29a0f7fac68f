/*
 * Runs MirrorEffectActivity under Robolectric with native graphics, so the pixels of the bitmaps
 * it shows can be read and compared. Every test starts the editor through start. start writes the
 * quadrant picture to storage, puts it in MirrorMainActivity.sourceBitmap, clears static fragment
 * and listener fields and makes AsyncTasks run at once on the calling thread. The helpers tap
 * views or list items and then idle the main looper, so posted work is done before the assertions
 * read the activity's static fields and the bitmaps its image views hold. The tests cover mirror
 * styles, shapes, stickers and text, ratios, filters, frames, edits and saving.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.lib.takeimage.ShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The mirror editor's jobs, driven as home starts it and as a user taps it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MirrorEffectActivityTest {

    /**
     * Listed in the order the edit list reaches them from position 2, so SLIDERS[i] is the one
     * that edit item 2 + i shows.
     */
    static final int[] SLIDERS = {R.id.seekbarBrightness, R.id.seekbarWarm, R.id.seekbarContrast,
            R.id.seekbarSaturation, R.id.seekbarTunth, R.id.seekbarBlur};

    /** A 40 x 30 picture in quadrants: red, blue over green, yellow. */
    static Bitmap picture() {
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        int[] colors = {Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW};
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 30; y++)
                b.setPixel(x, y, colors[(y < 15 ? 0 : 2) + (x < 20 ? 0 : 1)]);
        return b;
    }

    static File writePng(Bitmap b, File file) throws IOException {
        FileOutputStream out = new FileOutputStream(file);
        // PNG is lossless and ignores the quality value, so the pixels read back match the bitmap
        // exactly.
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return file;
    }

    /** Starts the editor as home does: the picked picture in sourceBitmap, its path as "image". */
    static ActivityController<MirrorEffectActivity> start() throws IOException {
        Bitmap b = picture();
        // The same picture goes both to the file named in the intent and to the static field, so
        // the editor gets one image whichever it reads.
        File file = writePng(b, new File(Environment.getExternalStorageDirectory(), "picked.png"));
        MirrorMainActivity.sourceBitmap = b;
        // These static fields are cleared so that each run begins with no fragment or listener
        // from an earlier run.
        ShapeAdapter.currentFragment = null;
        MirrorEffectActivity.secondaryListener = null;
        // Work the editor hands to AsyncTask runs inline on the calling thread, so its results are
        // already in place when setup or a tap returns.
        ShadowPausedAsyncTask.overrideExecutor(new Executor() {
            public void execute(Runnable task) {
                task.run();
            }
        });
        // setup takes the activity through create, start, postCreate, resume and visible. The
        // controller is returned so a test can stop and restart the activity later.
        return Robolectric.buildActivity(MirrorEffectActivity.class,
                new Intent().putExtra("image", file.getPath())).setup();
    }

    /** Taps the thumbnail at the position in a list (the item views the list stand-in shows). */
    static void tapItem(Activity a, int list, int position) {
        // The row of item views is the first child of the list's first child, and position indexes
        // that row directly.
        ViewGroup items = (ViewGroup) ((ViewGroup) ((ViewGroup) a.findViewById(list)).getChildAt(0)).getChildAt(0);
        // The click goes to each item's image, not the item view itself.
        items.getChildAt(position).findViewById(R.id.item_edit_img).performClick();
        shadowOf(getMainLooper()).idle();
    }

    static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling runs whatever the click posted to the main thread before the caller checks the
        // result.
        shadowOf(getMainLooper()).idle();
    }

    static Bitmap shown(View view) {
        // The view must be an ImageView holding a BitmapDrawable; anything else throws
        // ClassCastException.
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap();
    }

    static boolean showsResource(View view, int drawable) {
        // decodeResource returns a new bitmap, so pixels are compared with sameAs rather than by
        // identity.
        return shown(view).sameAs(BitmapFactory.decodeResource(view.getResources(), drawable));
    }

    /** Touches a slider at the fraction of its length and lets it go. */
    static void slide(Activity a, int id, float fraction) {
        SeekBar bar = (SeekBar) a.findViewById(id);
        // The touch point sits at that fraction of the bar's width, halfway down. At 0.1 on a 300
        // px bar it lands at x = 30.
        float x = bar.getWidth() * fraction, y = bar.getHeight() / 2f;
        // A press and a release at the same point with no move between, so the touch acts as a tap
        // on the bar at that spot.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the 2D shape at list position 2 and taps its image: the filter screen's intent. */
    static Intent tapShape(MirrorEffectActivity a) {
        // Shape list position 2 gives the 2D ShapeFragment. Clicking its image starts the filter
        // screen, and the recorded intent is returned without launching anything.
        tap(a, R.id.relativeBotttomShape);
        tapItem(a, R.id.recShape, 2);
        ((ShapeFragment) ShapeAdapter.currentFragment).image.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** One letter per colour of the quadrant picture, '?' for anything else. */
    static char letter(int c) {
        // indexOf on the boxed list compares Integer values, so a pixel matches only when all four
        // ARGB bytes equal the colour exactly.
        int i = java.util.Arrays.asList(Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW).indexOf(c);
        return i < 0 ? '?' : "RBGY".charAt(i);
    }

    /**
     * Each picture view of a style: the top-left colour of every picture-wide block of the bitmap it
     * shows, then x / y when the view is turned half about that axis, a when it is see-through.
     */
    static String arrangement(View view) {
        // Walks containers depth first and joins what each image view reports, in child order.
        if (view instanceof ViewGroup) {
            String s = "";
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                s += arrangement(((ViewGroup) view).getChildAt(i));
            return s;
        }
        Bitmap b = shown(view);
        String s = "";
        // Reads the pixel just inside the top-left corner of every 40 px block. A 40 x 30 copy of
        // the picture gives "R", and an 80 px bitmap gives two letters.
        for (int x = 0; x < b.getWidth(); x += 40)
            s += letter(b.getPixel(x + 1, 1));
        // Only rotations of exactly -180 count. About X the view is upside down, and about Y it is
        // mirrored left to right.
        return s + (view.getRotationX() == -180 ? "x" : "") + (view.getRotationY() == -180 ? "y" : "")
                + (view.getAlpha() < 1 ? "a" : "") + " ";
    }

    @Test
    public void eachMirrorStyleShowsThePictureInItsArrangement() throws IOException {
        MirrorEffectActivity a = start().get();
        // In recMirror order: the class name, then one token per picture view, each ending in a
        // space as arrangement writes it. "MirrorFragment3 R Rx " is one plain view and one turned
        // about X.
        String[] styles = {
                "SplitMirrorFragment R Ry ", "ZoomPairFragment Ry R ", "MirrorFragment3 R Rx ",
                "MirrorFragmentFour Rx R ", "FlippedZoomPairFragment RB RBx ", "FlipFragment BR BRx ",
                "FlipMirrorFragment RBx RB ", "MirrorFragmentSeven RG RGx ", "PlainMirrorFragment R R ",
                "PairFragment R R ", "ScaledMirrorFragment R Y ", "MirrorFragmentEleven R Rya ",
                "FlipMirrorFragmentTwo RB RB ", "MirrorFragment RB BR "};
        for (int i = 0; i < styles.length; i++) {
            tapItem(a, R.id.recMirror, i);
            // The fragment MirrorAdapter recorded for the tap must be the one placed in
            // frameLayout1 and the activity's primary listener.
            Fragment f = MirrorAdapter.currentFragment;
            assertSame(f, a.getFragmentManager().findFragmentById(R.id.frameLayout1));
            assertSame(f, MirrorEffectActivity.primaryListener);
            assertEquals(styles[i], f.getClass().getSimpleName() + " " + arrangement(f.getView()));
            // A filter's result (an unchanged copy from the renderer stand-in) keeps the arrangement.
            tap(a, R.id.relativeBotttomFilter);
            tapItem(a, R.id.recFilter, 2);
            assertEquals(styles[i], f.getClass().getSimpleName() + " " + arrangement(f.getView()));
            // Cancel drops the previewed filter and closes the panel before the next style is
            // chosen.
            tap(a, R.id.imgButtonCancel1);
        }
    }

    @Test
    public void shapesShowThePictureAndTheFilterScreenResultOnReturn() throws IOException {
        // The controller is kept so the editor can be stopped while the filter screen runs and
        // restarted afterwards.
        ActivityController<MirrorEffectActivity> c = start();
        MirrorEffectActivity a = c.get();
        tap(a, R.id.relativeBotttomShape);
        // Position 1 of the shape list yields a 3D ShapeMirrorFragment with its own overlay
        // drawable.
        tapItem(a, R.id.recShape, 1);
        ShapeMirrorFragment shape3d = (ShapeMirrorFragment) ShapeAdapter.currentFragment;
        assertSame(shape3d, a.getFragmentManager().findFragmentById(R.id.frameLayout1));
        assertTrue(showsResource(shape3d.shapeView, R.drawable.shape_3d_1));

        Intent intent = tapShape(a);
        ShapeFragment shape2d = (ShapeFragment) ShapeAdapter.currentFragment;
        assertSame(shape2d, MirrorEffectActivity.secondaryListener);
        assertTrue(showsResource(shape2d.shapeView, R.drawable.shape_2d_3));
        // The 2D shape shows the very sourceBitmap object, and PhotoFilterActivity.currentBitmap
        // holds that same object, so the picture passes between screens by static field.
        assertSame(MirrorMainActivity.sourceBitmap, shown(shape2d.image));
        assertEquals(PhotoFilterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("shap", intent.getStringExtra("img"));
        assertSame(MirrorMainActivity.sourceBitmap, PhotoFilterActivity.currentBitmap);

        // The editor is paused and stopped before the filter screen is built, in the order a
        // switch between activities follows.
        c.pause().stop();
        PhotoFilterActivity filter = Robolectric.buildActivity(PhotoFilterActivity.class, intent).setup().get();
        // Edit item 1 with light item 0, then OK and Done. This must leave a new bitmap in
        // currentBitmap and finish the filter screen.
        tapItem(filter, R.id.recEdit, 1);
        tapItem(filter, R.id.recLight, 0);
        tap(filter, R.id.imgButtonOk);
        tap(filter, R.id.imgButtonDone);
        assertTrue(filter.isFinishing());
        // Restarting and resuming the editor must put the filter screen's new bitmap into the 2D
        // shape's image.
        c.restart().resume();
        assertNotSame(MirrorMainActivity.sourceBitmap, PhotoFilterActivity.currentBitmap);
        assertSame(PhotoFilterActivity.currentBitmap, shown(shape2d.image));
    }

    @Test
    public void stickerTapAndTextResultAddStickers() throws IOException {
        MirrorEffectActivity a = start().get();
        tap(a, R.id.relativeBotttomSticker);
        // Sticker position 4 adds one MirrorImageView to the static frameLayout, which starts
        // empty.
        tapItem(a, R.id.recSticker, 4);
        assertEquals(1, MirrorEffectActivity.frameLayout.getChildCount());
        assertTrue(MirrorEffectActivity.frameLayout.getChildAt(0) instanceof MirrorImageView);

        tap(a, R.id.relativeBotttomText);
        // The text button starts TextEditActivity for a result under request code 5000, and the
        // result is then fed back by hand with receiveResult.
        ShadowActivity.IntentForResult text = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(TextEditActivity.class.getName(), text.intent.getComponent().getClassName());
        assertEquals(5000, text.requestCode);
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_CANCELED, null);
        // A cancelled result adds nothing, so the sticker count stays at 1.
        assertEquals(1, MirrorEffectActivity.frameLayout.getChildCount());
        // An OK result must name a readable image file under "textimgurl", and the new sticker
        // keeps that path as its tag.
        String png = writePng(picture(), new File(a.getFilesDir(), "text.png")).getPath();
        shadowOf(a).receiveResult(text.intent, Activity.RESULT_OK, new Intent().putExtra("textimgurl", png));
        View sticker = MirrorEffectActivity.frameLayout.getChildAt(1);
        assertTrue(sticker instanceof MirrorImageView);
        assertEquals(png, sticker.getTag());
    }

    @Test
    public void ratiosSizeTheMirrorUntilAShapeIsChosen() throws IOException {
        MirrorEffectActivity a = start().get();
        DisplayMetrics m = a.getResources().getDisplayMetrics();
        // Sizes are in screen pixels and the integer divisions round down. With w = 360, 2:3 gives
        // 240 and 3:2 gives 540.
        int w = m.widthPixels, h = m.heightPixels;
        // Each ratio takes the screen's width, but 1:2, which the code means to take its height.
        int[][] sizes = {{w, w}, {w, w / 2}, {h / 2, h}, {w, w * 2 / 3}, {w, w * 3 / 2}, {w, w * 3 / 4},
                {w, w * 4 / 3}, {w, w * 5 / 4}, {w, w * 7 / 5}};
        tap(a, R.id.relativeBotttomRatio);
        for (int i = 0; i < sizes.length; i++) {
            // Each ratio item sets an explicit width and height on mirrorLayout's params and
            // centres it in its parent.
            tapItem(a, R.id.recRatio, i);
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) MirrorEffectActivity.mirrorLayout.getLayoutParams();
            assertEquals(sizes[i][0] + "x" + sizes[i][1], p.width + "x" + p.height);
            assertEquals(RelativeLayout.TRUE, p.getRules()[RelativeLayout.CENTER_IN_PARENT]);
            if (i == 0) // the square canvas lays out whole on a phone's 360 dp wide screen
                assertEquals("360x360", MirrorEffectActivity.mirrorLayout.getWidth() + "x"
                        + MirrorEffectActivity.mirrorLayout.getHeight());
        }
        tap(a, R.id.relativeBotttomShape);
        // Shape 0 is a 3D shape, as the toast below shows, and choosing it sets the mirror's
        // height to the screen width.
        tapItem(a, R.id.recShape, 0);
        assertEquals(w, MirrorEffectActivity.mirrorLayout.getLayoutParams().height);
        tap(a, R.id.relativeBotttomRatio);
        // While a 3D shape is shown, the ratio button only shows a toast and keeps the panel
        // hidden. Going back to the mirror list lifts that, and the panel opens again.
        assertEquals("Ratio will not work with 3D shape", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.linearRatio).getVisibility());
        tap(a, R.id.relativeBotttomMirror);
        tap(a, R.id.relativeBotttomRatio);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearRatio).getVisibility());
    }

    @Test
    public void filterPreviewsThenOkCommitsAndCancelRestores() throws IOException {
        MirrorEffectActivity a = start().get();
        Bitmap source = MirrorMainActivity.sourceBitmap;
        // The editor opens on SplitMirrorFragment, whose left and right image views are checked
        // below.
        SplitMirrorFragment mirror = (SplitMirrorFragment) MirrorAdapter.currentFragment;
        tap(a, R.id.relativeBotttomFilter);
        // Filter 2 puts a new bitmap into mirrorBitmap and shows it, while sourceBitmap keeps the
        // original until OK.
        tapItem(a, R.id.recFilter, 2);
        Bitmap filtered = MirrorEffectActivity.mirrorBitmap;
        assertNotSame(source, filtered);
        assertSame(filtered, shown(mirror.leftImage));
        assertEquals(View.GONE, MirrorEffectActivity.progressBar.getVisibility());
        tap(a, R.id.imgButtonCancel1);
        // Cancel shows the original again and leaves sourceBitmap as it was.
        assertSame(source, shown(mirror.leftImage));
        assertSame(source, MirrorMainActivity.sourceBitmap);

        tap(a, R.id.relativeBotttomFilter);
        // Filter 15 followed by OK commits: sourceBitmap becomes the mirrorBitmap object, and the
        // right image view shows it as well.
        tapItem(a, R.id.recFilter, 15);
        tap(a, R.id.imgButtonOk1);
        assertNotSame(source, MirrorMainActivity.sourceBitmap);
        assertSame(MirrorEffectActivity.mirrorBitmap, MirrorMainActivity.sourceBitmap);
        assertSame(MirrorMainActivity.sourceBitmap, shown(mirror.rightImage));
        assertEquals(View.GONE, a.findViewById(R.id.linearFilter).getVisibility());
    }

    @Test
    public void frameShowsOverTheMirrorUntilCancelled() throws IOException {
        MirrorEffectActivity a = start().get();
        ImageView upper = MirrorEffectActivity.upperImage;
        tap(a, R.id.relativeBotttomFrame);
        assertEquals(View.VISIBLE, upper.getVisibility());
        // Opening the frame panel shows upperImage with the transparent rectangle before any frame
        // is chosen.
        assertTrue(showsResource(upper, R.drawable.trans_rectangel));
        // Frame list position 3 shows frame_big_2, and the assertFalse rules out the next
        // resource.
        tapItem(a, R.id.recFrame, 3);
        assertTrue(showsResource(upper, R.drawable.frame_big_2));
        assertFalse(showsResource(upper, R.drawable.frame_big_3));
        tap(a, R.id.imgButtonOk2);
        assertEquals(View.GONE, a.findViewById(R.id.linearFrame).getVisibility());
        tap(a, R.id.relativeBotttomFrame);
        // OK kept the frame, so reopening still shows frame_big_2. Item 0 brings back the
        // transparent rectangle, and Cancel then hides upperImage.
        assertTrue(showsResource(upper, R.drawable.frame_big_2));
        tapItem(a, R.id.recFrame, 0);
        assertTrue(showsResource(upper, R.drawable.trans_rectangel));
        tap(a, R.id.imgButtonCancel2);
        assertEquals(View.GONE, upper.getVisibility());
    }

    @Test
    public void editOverlaysTexturesAndSlidersPreviewUntilOk() throws IOException {
        MirrorEffectActivity a = start().get();
        Bitmap source = MirrorMainActivity.sourceBitmap;
        SplitMirrorFragment mirror = (SplitMirrorFragment) MirrorAdapter.currentFragment;
        tap(a, R.id.relativeBotttomEdit);
        // Edit item 0 with light item 0 previews an overlay into mirrorBitmap, and Cancel5 puts
        // the source back.
        tapItem(a, R.id.recEdit, 0);
        tapItem(a, R.id.recLight, 0);
        Bitmap overlaid = shown(mirror.leftImage);
        assertSame(MirrorEffectActivity.mirrorBitmap, overlaid);
        assertFalse(overlaid.sameAs(source));
        tap(a, R.id.imageButtonCancel5);
        assertSame(source, shown(mirror.leftImage));

        tapItem(a, R.id.recEdit, 1);
        tapItem(a, R.id.recLight, 0);
        Bitmap textured = shown(mirror.leftImage);
        assertFalse(textured.sameAs(source));
        // ok5 commits the texture, so the previewed bitmap object itself becomes sourceBitmap.
        tap(a, R.id.imageButtonok5);
        assertSame(textured, MirrorMainActivity.sourceBitmap);

        // Slider i is reached as edit item 2 + i, and only that slider is visible. The touches
        // fall at 0.1, 0.25, 0.4, 0.55, 0.7 and 0.85 of the length, and each gives a new preview
        // bitmap held in mirrorBitmap.
        for (int i = 0; i < SLIDERS.length; i++) {
            tapItem(a, R.id.recEdit, 2 + i);
            for (int id : SLIDERS)
                assertEquals(id == SLIDERS[i], a.findViewById(id).getVisibility() == View.VISIBLE);
            Bitmap before = shown(mirror.leftImage);
            slide(a, SLIDERS[i], 0.1f + i * 0.15f);
            assertNotSame(before, shown(mirror.leftImage));
            assertSame(MirrorEffectActivity.mirrorBitmap, shown(mirror.leftImage));
        }
        // Slider previews leave sourceBitmap as the texture until Ok6. Cancel6 shows the textured
        // picture again, and a later blur slide with Ok6 commits it and closes the panel.
        assertSame(textured, MirrorMainActivity.sourceBitmap);
        tap(a, R.id.imageButtonCancel6);
        assertSame(textured, shown(mirror.leftImage));
        slide(a, R.id.seekbarBlur, 0.9f);
        tap(a, R.id.imageButtonOk6);
        assertSame(MirrorEffectActivity.mirrorBitmap, MirrorMainActivity.sourceBitmap);
        assertEquals(View.GONE, a.findViewById(R.id.linearBrightness).getVisibility());
    }

    @Test
    public void saveWritesTheWatermarkedPngAndOpensShare() throws IOException {
        MirrorEffectActivity a = start().get();
        View mirror = MirrorEffectActivity.mirrorLayout;
        // Saving writes a PNG under external storage at dcim/folder/file.png, records that path as
        // "path" in the "myshare" preferences, and starts ShareActivity.
        tap(a, R.id.imgButtonSave);
        String path = Environment.getExternalStorageDirectory() + "/dcim/" + ImageHolder.folderName + "/"
                + ImageHolder.fileName + ".png";
        assertEquals(path, a.getSharedPreferences("myshare", 0).getString("path", null));
        FileInputStream in = new FileInputStream(path);
        Bitmap saved = BitmapFactory.decodeStream(in);
        in.close();
        assertEquals(ShareActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
        // The clean crop: each half shows the 40 x 30 picture 180 wide, so 135 high; the margins go.
        Bitmap clean = ImageHolder.currentBitmap;
        int w = clean.getWidth(), h = clean.getHeight();
        // Worked out for a 360 px mirror: each half is 180 wide and 135 high, so the crop is 360 x
        // 135, its height being width x 3/8.
        assertEquals(mirror.getWidth() + "x" + mirror.getWidth() * 3 / 8, w + "x" + h);
        // The saved picture is that crop at its own size, with the logo in its bottom right quarter.
        assertEquals(w + "x" + h, saved.getWidth() + "x" + saved.getHeight());
        // Matching top-left pixels show the crop is saved without scaling or offset. The point 7/8
        // across and 9/10 down falls on the logo, so it must differ.
        assertEquals(clean.getPixel(1, 1), saved.getPixel(1, 1));
        assertNotEquals(clean.getPixel(w * 7 / 8, h * 9 / 10), saved.getPixel(w * 7 / 8, h * 9 / 10));
    }
}
