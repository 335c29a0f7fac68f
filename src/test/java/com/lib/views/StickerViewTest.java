/*
 * Drives a StickerView laid out at 100 x 100, with a red and blue photo as its top bitmap and a
 * green background as its bottom bitmap. Tests then add a frame and stickers and read pixels from
 * getFinalBitmap. setUp records every tapped item in taps, and touch and drag send events straight
 * through dispatchTouchEvent. Each test therefore starts from a view with the photo and background
 * set, and adds any frame or stickers itself.
 */
package com.lib.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerViewTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final ArrayList<Object> taps = new ArrayList<Object>();
	private StickerView view;

	@Before
	public void setUp() {
		view = new StickerView(context, null);
		// Laying out directly gives the view its 100 x 100 size without a parent.
		view.layout(0, 0, 100, 100);
		view.setOnTapListener(new OnTapListener() {
			public void onTap(Object item, StickerTouchInfo info) {
				taps.add(item);
			}
		});
		// The photo: 40 x 20, left half red, right half blue; the background green.
		Bitmap photo = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.RED);
		for (int x = 20; x < 40; x++) {
			for (int y = 0; y < 20; y++) {
				photo.setPixel(x, y, Color.BLUE);
			}
		}
		view.setTopBitmap(photo);
		// The green background shows wherever neither the photo nor the frame covers the view.
		view.setBottomBitmap(solid(10, 10, Color.GREEN));
	}

	private static Bitmap solid(int w, int h, int color) {
		Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(color);
		return bitmap;
	}

	/** A white 40 x 40 frame whose window is the square 10..30, placed at (30, 30). */
	private PipFrame addFrame() {
		Bitmap window = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		for (int x = 10; x < 30; x++) {
			for (int y = 10; y < 30; y++) {
				window.setPixel(x, y, Color.BLACK);
			}
		}
		// The black square in the mask is the window; outside it the mask stays transparent.
		PipFrame frame = new PipFrame(window, solid(40, 40, Color.WHITE), context.getResources());
		view.addFrame(frame);
		// At (30, 30), the frame covers 30..70 and its window covers 40..60 of the view.
		view.setFramePosition(context, true, new int[] { 30, 30 });
		return frame;
	}

	private BitmapSticker addSticker(int x, int y) {
		BitmapSticker sticker = new BitmapSticker(solid(20, 20, Color.YELLOW), context.getResources());
		view.addSticker(sticker);
		// A 20 x 20 yellow sticker with its top-left at (x, y).
		view.positionSticker(context, true, new int[] { x, y });
		return sticker;
	}

	private void touch(int action, int x, int y) {
		// Times and meta state are 0; only the action and position matter here.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	private void drag(int x, int y, int dx, int dy) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// A move of zero distance keeps the gesture a tap.
		touch(MotionEvent.ACTION_MOVE, x + dx, y + dy);
		touch(MotionEvent.ACTION_UP, x + dx, y + dy);
	}

	private int at(int x, int y) {
		return view.getFinalBitmap().getPixel(x, y);
	}

	@Test
	public void composesBackgroundFrameWindowAndStickers() {
		// Without a frame the photo is fitted in the view: 100 x 50 in the middle.
		assertEquals(Color.GREEN, at(50, 10));
		// The 40 x 20 photo is scaled 2.5 times to 100 x 50, filling y 25..75, so (50, 10) is
		// background.
		assertEquals(Color.RED, at(10, 50));
		assertEquals(Color.BLUE, at(90, 50));

		addFrame();
		addSticker(0, 0);
		assertEquals(Color.YELLOW, at(10, 10));
		// Once a frame is added, the photo shows only inside the window, so (25, 50) outside the
		// frame is background.
		assertEquals(Color.GREEN, at(25, 50));
		// The frame's picture round the window, and the photo cut to the window (cropped to cover it).
		assertEquals(Color.WHITE, at(35, 50));
		assertEquals(Color.WHITE, at(50, 35));
		// Cropped to cover the 20 x 20 window, the photo's red half falls left of x = 50 and its
		// blue half right.
		assertEquals(Color.RED, at(45, 50));
		assertEquals(Color.BLUE, at(55, 50));
		view.setTopBitmap(null);
		assertNull(view.getFinalBitmap());
	}

	@Test
	public void tapsReportTheItemUnderTheFingerAndDragsMoveStickers() {
		PipFrame frame = addFrame();
		// The two stickers overlap at 70..80, where the later one is on top.
		BitmapSticker under = addSticker(60, 60), top = addSticker(70, 70);
		drag(75, 75, 0, 0);
		drag(65, 65, 0, 0);
		// (35, 35) lies on the frame's border, inside the frame but outside the window.
		drag(35, 35, 0, 0);
		// Nothing is at (5, 5), so the tap reports null.
		drag(5, 5, 0, 0);
		assertEquals(4, taps.size());
		assertSame(top, taps.get(0));
		assertSame(under, taps.get(1));
		assertSame(frame, taps.get(2));
		assertNull(taps.get(3));

		// A drag is no tap; it moves a sticker, and the frame only in PIP style.
		drag(75, 75, -40, 0);
		assertEquals(4, taps.size());
		// Dragging 40 to the left moves the top sticker's left edge from 70 to 30.
		assertEquals(30, top.getBounds().left);
		drag(35, 35, 0, -20);
		// Without PIP style the frame stays at 30.
		assertEquals(30, frame.getBounds().top);
		view.setPipStyle(true);
		drag(35, 35, 0, -20);
		// With PIP style the drag moves the frame up: 30 - 20 = 10.
		assertEquals(10, frame.getBounds().top);

		view.removeItem(top);
		// The removed sticker had been moved over (35, 75), so now nothing is there and the
		// background shows.
		drag(35, 75, 0, 0);
		assertNull(taps.get(4));
		assertEquals(Color.GREEN, at(35, 75));
	}
}
