/*
 * Follows the PIP jobs end to end: FrameColorActivity picks a frame and tint and sends the choice
 * to PipBlurActivity. The editor draws the photo in the frame over a blurred copy and can add text
 * and stickers, change blur and effects, and save. Background AsyncTasks wait on a paused
 * executor, and settle runs them and the main looper in turn so each step's asserts see finished
 * work. setUp resets the static fields both screens share and puts a photo with a sharp red-blue
 * edge in MirrorMainActivity.sourceBitmap. Pixels of the editor's final bitmap are then read at
 * fixed offsets from its centre.
 */
package com.lib.takeimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dd.threedmirroreffect.crazymirrorart.ImageHolder;
import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;
import com.dd.threedmirroreffect.crazymirrorart.R;
import com.dd.threedmirroreffect.crazymirrorart.TextEditActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * The PIP jobs as home starts them: the frame screen, then the PIP editor.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PipFlowTest {
	/**
	 * AsyncTask work waits here until runAll, so the tests choose when background work happens.
	 */
	private final PausedExecutorService background = new PausedExecutorService();

	@Before
	public void setUp() {
		ShadowPausedAsyncTask.overrideExecutor(background);
		// These statics outlive a test and the tests change them, so each test starts again from
		// frame 0, tint -1 (0xFFFFFFFF, Color.WHITE) and level 5.
		FrameColorActivity.selectedIndex = 0;
		FrameColorActivity.colorFilter = -1;
		PipBlurActivity.defaultLevel = 5;
		// The picked photo: left half red, right half blue.
		Bitmap photo = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		for (int y = 0; y < 150; y++) {
			for (int x = 100; x < 200; x++) {
				photo.setPixel(x, y, Color.BLUE);
			}
		}
		// The photo the flow starts from; a later assert checks it stays unblurred.
		MirrorMainActivity.sourceBitmap = photo;
	}

	@After
	public void tearDown() {
		// Undoes the executor override.
		ShadowPausedAsyncTask.reset();
	}

	/** Runs the background tasks and the main looper until both are quiet. */
	private void settle() {
		// Main-looper work can queue background tasks whose results post back to the looper, so
		// the two are run in turn until runAll finds nothing.
		do {
			shadowOf(Looper.getMainLooper()).idle();
		} while (background.runAll() > 0);
	}

	/** The frame screen with home's extras, taps Done, and returns the intent it sends. */
	private FrameColorActivity frameScreen(Intent extras) {
		FrameColorActivity screen = Robolectric.buildActivity(FrameColorActivity.class, extras).setup().get();
		// Lets the screen's background loading finish before the test reads it.
		settle();
		return screen;
	}

	private Intent done(FrameColorActivity screen) {
		screen.findViewById(R.id.doneImage).performClick();
		// Done must start PipBlurActivity; its intent is returned so the editor can be started
		// with it.
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(PipBlurActivity.class.getName(), next.getComponent().getClassName());
		return next;
	}

	private PipBlurActivity editor(Intent intent) {
		PipBlurActivity pip = Robolectric.buildActivity(PipBlurActivity.class, intent).setup().get();
		settle();
		return pip;
	}

	private static Bitmap preview(FrameColorActivity screen) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(R.id.selectedImage)).getDrawable()).getBitmap();
	}

	private static int at(PipBlurActivity pip, int x, int y) {
		return pip.stickerView.getFinalBitmap().getPixel(x, y);
	}

	private static void tap(View view, int x, int y) {
		// A down then an up at the same point, 10 ms apart, makes a tap.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
	}

	@Test
	public void frameScreenPicksFrameAndColourAndOpensTheEditor() {
		// Second home option.
		FrameColorActivity screen = frameScreen(new Intent().putExtra("isPIPStyle", true).putExtra("pipView", 0));
		GridView grid = (GridView) screen.findViewById(R.id.gridViewFrames);
		// One grid cell per frame in FrameData.frames; cell 1 shows pip_thumb_2.
		assertEquals(FrameData.frames.length, grid.getAdapter().getCount());
		assertEquals(R.drawable.pip_thumb_2, shadowOf(((ImageView) grid.getChildAt(1).findViewById(R.id.imageFrame))
				.getDrawable()).getCreatedFromResId());
		// Frame 1 fills the thumbnail's left edge, frame 4 does not.
		assertEquals(255, Color.alpha(preview(screen).getPixel(5, 48)));
		// Scrolls so cell 3 has a child view; the child index is the position less the first
		// visible one.
		grid.setSelection(3);
		settle();
		grid.performItemClick(grid.getChildAt(3 - grid.getFirstVisiblePosition()), 3, 3);
		assertEquals(3, FrameColorActivity.selectedIndex);
		// Choosing frame 3 redraws the preview, which is now clear at (5, 48).
		assertEquals(0, Color.alpha(preview(screen).getPixel(5, 48)));

		screen.findViewById(R.id.imageColor).performClick();
		settle();
		AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
		View satVal = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
		// A tap at the top-right corner of the saturation and brightness square, then OK, must
		// give Color.RED.
		tap(satVal, satVal.getMeasuredWidth(), 0);
		picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(Color.RED, FrameColorActivity.colorFilter);
		int middle = preview(screen).getPixel(48, 48);
		// The preview's middle is tinted: strong red, no green.
		assertTrue(Color.red(middle) > 100 && Color.green(middle) == 0);

		Intent next = done(screen);
		// The extras carry the chosen frame and pass on isPIPStyle and pipView.
		assertEquals(3, next.getIntExtra("SelectedFrame", -1));
		assertTrue(next.getBooleanExtra("isPIPStyle", false));
		assertEquals(0, next.getIntExtra("pipView", -1));
		// The background is a blurred copy: the sharp red-blue edge is mixed, the photo kept.
		int edge = PipBlurActivity.sourceBitmap.getPixel(99, 75);
		// Column 99 is the last red one; the blurred copy mixes blue in there, while sourceBitmap
		// keeps it pure red.
		assertTrue(Color.red(edge) < 250 && Color.blue(edge) > 5);
		assertEquals(Color.RED, MirrorMainActivity.sourceBitmap.getPixel(99, 75));

		PipBlurActivity pip = editor(next);
		int cx = pip.stickerView.getWidth() / 2, cy = pip.stickerView.getHeight() / 2;
		// The photo in the frame's window, the frame tinted red, the blurred photo around it.
		assertEquals(Color.RED, at(pip, cx - 20, cy));
		assertEquals(Color.BLUE, at(pip, cx + 20, cy));
		// 45 px left of centre is on the tinted frame: mostly red, no green.
		int ring = at(pip, cx - 45, cy);
		assertTrue(Color.red(ring) > 200 && Color.green(ring) == 0);
		// The corner is the red left side of the blurred background.
		assertEquals(Color.RED, at(pip, 2, 2));
		// With isPIPStyle true the blur button is hidden.
		assertEquals(View.GONE, pip.findViewById(R.id.pipblurLinearBlur).getVisibility());
	}

	@Test
	public void fourthAndThirdHomeOptionsReachTheEditor() {
		// Fourth option: the first frame in its own colours (white leaves them as they are).
		PipBlurActivity pip = editor(done(frameScreen(new Intent().putExtra("pipView", 0))));
		int cx = pip.stickerView.getWidth() / 2, cy = pip.stickerView.getHeight() / 2;
		assertEquals(Color.RED, at(pip, cx - 20, cy));
		// 65 px left of centre is on the untinted frame, light in every channel.
		int ring = at(pip, cx - 65, cy);
		assertTrue(Color.red(ring) > 200 && Color.green(ring) > 200 && Color.blue(ring) > 200);
		// Without isPIPStyle the blur button shows.
		assertEquals(View.VISIBLE, pip.findViewById(R.id.pipblurLinearBlur).getVisibility());

		// Third option: no colour, no frames, no preview; the editor shows the whole photo.
		FrameColorActivity screen = frameScreen(new Intent().putExtra("isPIPStyle", false).putExtra("pipView", 1));
		assertEquals(View.GONE, screen.findViewById(R.id.imageColor).getVisibility());
		// No frames are offered and no preview is drawn.
		assertEquals(0, ((GridView) screen.findViewById(R.id.gridViewFrames)).getAdapter().getCount());
		assertNull(((ImageView) screen.findViewById(R.id.selectedImage)).getDrawable());
		// Done still opens the editor, passing pipView 1.
		Intent next = done(screen);
		assertEquals(1, next.getIntExtra("pipView", -1));
		pip = editor(next);
		cx = pip.stickerView.getWidth() / 2;
		// Fitted to the view: a sharp edge in the middle over the blurred background.
		assertEquals(Color.RED, at(pip, cx - 2, cy));
		assertEquals(Color.BLUE, at(pip, cx + 2, cy));
		// The top row left of centre has blue mixed in, so the background is blurred.
		assertTrue(Color.blue(at(pip, cx - 2, 2)) > 5);
	}

	@Test
	public void editorBlurBarAndEffectsRedrawThePicture() {
		PipBlurActivity pip = editor(done(frameScreen(new Intent().putExtra("pipView", 0))));
		int cx = pip.stickerView.getWidth() / 2, cy = pip.stickerView.getHeight() / 2;
		// Radius 25 mixes blue into the red background beside the edge; radius 1 (bar at 0) hardly.
		assertTrue(Color.blue(at(pip, cx - 10, 2)) > 20);
		// The blur button shows the bar.
		pip.findViewById(R.id.pipblurLinearBlur).performClick();
		SeekBar bar = (SeekBar) pip.findViewById(R.id.pipblurSeekBar);
		assertEquals(View.VISIBLE, bar.getVisibility());
		bar.setProgress(0);
		// The redraw runs in the background, so settle before reading.
		settle();
		// At bar 0 the red stays pure.
		assertEquals(Color.RED, at(pip, cx - 10, 2));

		pip.findViewById(R.id.pipblurLinearEffect).performClick();
		ShadowAlertDialog effects = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
		// Opening the effects hides the blur bar.
		assertEquals(View.GONE, bar.getVisibility());
		assertEquals("Invert", ((TextView) effects.getAdapter().getView(11, null, null)).getText());
		effects.clickOnItem(11);
		settle();
		// Item 11 is Invert, and choosing it sets the level to 14.
		assertEquals(14, PipBlurActivity.defaultLevel);
		// Inverted, red becomes cyan and blue becomes yellow.
		assertEquals(Color.CYAN, at(pip, cx - 20, cy));
		assertEquals(Color.YELLOW, at(pip, cx + 20, cy));
		// Choosing an effect closes the list.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void editorAddsTextAndStickersAndRemovesATappedOne() throws Exception {
		PipBlurActivity pip = editor(done(frameScreen(new Intent().putExtra("isPIPStyle", true).putExtra("pipView", 0))));
		int cx = pip.stickerView.getWidth() / 2, cy = pip.stickerView.getHeight() / 2;
		pip.findViewById(R.id.pipblurLinearText).performClick();
		// The text button asks TextEditActivity for a result.
		Intent asked = shadowOf(pip).getNextStartedActivityForResult().intent;
		assertEquals(TextEditActivity.class.getName(), asked.getComponent().getClassName());
		File png = new File(pip.getFilesDir(), "text.png");
		// A 60 x 40 green PNG is written where the OK result will point.
		Bitmap text = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		text.eraseColor(Color.GREEN);
		FileOutputStream out = new FileOutputStream(png);
		text.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// A cancelled text screen adds nothing; a finished one adds its picture in the middle.
		shadowOf(pip).receiveResult(asked, Activity.RESULT_CANCELED, null);
		// Still the photo's blue.
		assertEquals(Color.BLUE, at(pip, cx + 5, cy));
		shadowOf(pip).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("textimgurl", png.getPath()));
		// The green picture now covers (cx + 5, cy).
		assertEquals(Color.GREEN, at(pip, cx + 5, cy));

		// A tap on the frame asks nothing.
		tap(pip.stickerView, cx - 65, cy);
		// No dialog has been shown in this test.
		assertNull(ShadowDialog.getLatestDialog());

		pip.findViewById(R.id.pipblurLinearSticker).performClick();
		asked = shadowOf(pip).getNextStartedActivityForResult().intent;
		// The picker is started from the intent the editor sent.
		StickerPickerActivity chooser = Robolectric.buildActivity(StickerPickerActivity.class, asked).setup().get();
		settle();
		// The picker's grid is the first child of its content view.
		GridView grid = (GridView) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
		grid.performItemClick(grid.getChildAt(0), 0, 0);
		assertTrue(chooser.isFinishing());
		ArrayList<Integer> chosen = shadowOf(chooser).getResultIntent().getIntegerArrayListExtra("StickerpathList");
		// The result lists drawable ids under "StickerpathList", the first being sticker_1.
		assertEquals(pip.getResources().getIdentifier("sticker_1", "drawable", pip.getPackageName()), (int) chosen.get(0));
		shadowOf(pip).receiveResult(asked, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
		// The sticker now covers the centre with its own colour.
		assertEquals(0xFFA21448, at(pip, cx, cy));

		// A tap on a sticker asks whether to remove it, and Yes removes it, No keeps it.
		tap(pip.stickerView, cx, cy);
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The dialog asks with the remove_sticker text.
		assertEquals(pip.getString(R.string.remove_sticker), ((TextView) confirm.findViewById(R.id.textDialog)).getText().toString());
		confirm.findViewById(R.id.btnYesDialog).performClick();
		assertFalse(confirm.isShowing());
		// Yes closes the dialog and removes the sticker, showing the green text picture again.
		assertEquals(Color.GREEN, at(pip, cx, cy));
		// The text picture is tapped next; it asks too, and No leaves it in place.
		tap(pip.stickerView, cx, cy);
		ShadowDialog.getLatestDialog().findViewById(R.id.btnNoDialog).performClick();
		assertEquals(Color.GREEN, at(pip, cx, cy));
	}

	@Test
	public void saveWritesThePngAndOpensTheShareScreen() throws Exception {
		PipBlurActivity pip = editor(done(frameScreen(new Intent().putExtra("pipView", 0))));
		pip.findViewById(R.id.pipblurLinearSave).performClick();
		// Saving runs in the background.
		settle();
		// The saved path is kept under "path" in the "myshare" preferences: a PNG in dcim under
		// ImageHolder's folder and file names on external storage.
		String path = pip.getSharedPreferences("myshare", 0).getString("path", null);
		assertEquals(new File(Environment.getExternalStorageDirectory(), "dcim/" + ImageHolder.folderName + "/"
				+ ImageHolder.fileName + ".png").getPath(), path);
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(path));
		// The saved PNG is as wide as the sticker view, with the photo's red and blue halves on
		// either side of its centre.
		assertEquals(pip.stickerView.getWidth(), saved.getWidth());
		int cx = saved.getWidth() / 2, cy = saved.getHeight() / 2;
		assertEquals(Color.RED, saved.getPixel(cx - 20, cy));
		assertEquals(Color.BLUE, saved.getPixel(cx + 20, cy));
		// Saving also opens ShareActivity and shows this toast.
		assertEquals(ShareActivity.class.getName(), shadowOf(pip).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Saving photo in your Creations", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tintMultipliesEachChannelByTheColour() {
		Bitmap frame = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		frame.eraseColor(Color.rgb(200, 100, 50));
		// Made with new and given no lifecycle; tintBitmap needs none here.
		PipBlurActivity pip = new PipBlurActivity();
		// Grey 128 scales each channel by 128/255: 200 gives 100.4, so 100; 100 gives 50.2, so 50;
		// 50 gives 25.1, and 1 either way is allowed.
		int half = pip.tintBitmap(frame, Color.rgb(128, 128, 128)).getPixel(4, 4);
		assertEquals(100, Color.red(half));
		assertEquals(50, Color.green(half));
		assertTrue(Math.abs(Color.blue(half) - 25) <= 1);
		// Pure red keeps red and zeroes green.
		int redOnly = pip.tintBitmap(frame, Color.RED).getPixel(4, 4);
		assertTrue(Color.red(redOnly) == 200 && Color.green(redOnly) == 0);
		// White keeps the colours (the filter adds 1 to blue).
		assertEquals(Color.rgb(200, 100, 50), pip.tintBitmap(frame, Color.WHITE).getPixel(4, 4) & ~1);
	}
}
