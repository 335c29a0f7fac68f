/*
 * Checks BitmapFilters levels, the two blur entry points and BitmapScaler on tiny bitmaps, mostly
 * one pixel high, comparing exact or near channel values. row builds a test bitmap from colours,
 * and pixels reads every pixel back as an int array. The level checks also call the one-argument
 * levels by reflection, so each must exist as a public static method taking only a Bitmap.
 */
package com.lib.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapFiltersTest {
	/**
	 * Orange is (200, 100, 50), and grey is the mid value 128 in every channel.
	 */
	private static final int ORANGE = Color.rgb(200, 100, 50), GREY = Color.rgb(128, 128, 128);

	/** A row of pixels of the given colours. */
	private static Bitmap row(int... colors) {
		// Width is the number of colours and height 1, so array index equals x.
		return Bitmap.createBitmap(colors, colors.length, 1, Bitmap.Config.ARGB_8888);
	}

	private static int[] pixels(Bitmap bitmap) {
		return BitmapFilters.pixels(bitmap);
	}

	private static void assertNear(int expected, int actual) {
		// Allows 2 either way for rounding in filters that multiply channels.
		assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) <= 2);
	}

	@Test
	public void levelsDoWhatTheirLabelsSay() throws Exception {
		Bitmap src = row(ORANGE, GREY, Color.rgb(30, 60, 90));
		int[] invert = pixels(BitmapFilters.applyFilter14(src));
		// Inverting orange gives 255 minus each channel: 55, 155, 205.
		assertEquals(Color.rgb(55, 155, 205), invert[0]);
		int[] sepia = pixels(BitmapFilters.applyFilter7(src));
		assertTrue(Color.red(sepia[1]) > Color.green(sepia[1]) && Color.green(sepia[1]) > Color.blue(sepia[1]));
		assertTrue(Color.red(sepia[2]) > Color.blue(sepia[2]));
		int gray = pixels(BitmapFilters.applyFilter33(src))[0];
		assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));
		// Greyscale orange must land within 2 of 117.
		assertNear(117, Color.red(gray));
		int brighter = pixels(BitmapFilters.applyFilter16(src, 30))[0];
		// Brightness 30 adds 30 to each channel: 200+30, 100+30, 50+30.
		assertEquals(Color.rgb(230, 130, 80), brighter);
		int red = pixels(BitmapFilters.applyFilter17(src))[0];
		// The red level sets red to full and leaves green and blue.
		assertEquals(Color.rgb(255, 100, 50), red);
		// A blue change of -30 takes orange's blue from 50 to 20.
		assertEquals(Color.rgb(200, 100, 20), pixels(BitmapFilters.applyColorFilter(src, 0, 0, -30))[0]);
		// Saturate spreads the channels of a colour and leaves grey grey; Contrast spreads them from mid grey.
		int[] saturated = pixels(BitmapFilters.applyFilter8(src, -70));
		// Orange starts with red minus blue equal to 150, so more than that shows the channels
		// spread.
		assertTrue(Color.red(saturated[0]) - Color.blue(saturated[0]) > 150);
		assertEquals(GREY, saturated[1]);
		int contrast = pixels(BitmapFilters.applyFilter9(src, 70))[2];
		// The third pixel (30, 60, 90) is darker than mid grey, so contrast pushes its channels
		// lower.
		assertTrue(Color.red(contrast) < 30 && Color.blue(contrast) < 90);
		// Gama 15 lightens mid grey; Posterize 8 leaves eight steps; Alpha 10 makes it 10% clear.
		assertTrue(Color.red(pixels(BitmapFilters.applyFilter12(src, 15))[1]) > 150);
		for (int p : pixels(BitmapFilters.applyFilter13(src, 8))) {
			// Each green must sit exactly on one of the steps k*255/7; for example 128 rounds to
			// step 4, which gives 145, so 128 would fail.
			assertEquals(Color.green(p), Math.round(Color.green(p) * 7 / 255f) * 255 / 7);
		}
		// 10% clear leaves about 0.9 of 255, roughly 230.
		assertNear(230, Color.alpha(pixels(BitmapFilters.applyFilter15(src, 10))[0]));
		// Sharpen pushes the sides of an edge apart and keeps flat parts.
		int[] sharp = pixels(BitmapFilters.applyFilter10(row(GREY, GREY, GREY, Color.WHITE, Color.WHITE, Color.WHITE)));
		// The first grey pixel is far from the edge, so sharpening leaves it unchanged.
		assertEquals(GREY, sharp[0]);
		// The grey pixel beside the white one is pushed darker than 128.
		assertTrue(Color.red(sharp[2]) < 128);

		// Every one-picture level gives its own picture, none the source.
		ArrayList<String> seen = new ArrayList<String>();
		seen.add(Arrays.toString(pixels(src)));
		for (int level = 7; level <= 74; level++) {
			// These are the levels that take only a picture; the others take an extra amount.
			if (level == 7 || level == 10 || level == 14 || level == 17 || level == 18 || level >= 23) {
				// A level missing from this signature throws NoSuchMethodException and fails the
				// test.
				Bitmap out = (Bitmap) BitmapFilters.class.getMethod("applyFilter" + level, Bitmap.class).invoke(null, src);
				String key = Arrays.toString(pixels(out));
				// Outputs are compared as printed pixel arrays; each must differ from the source
				// and from every earlier level.
				assertFalse("level " + level, seen.contains(key));
				seen.add(key);
			}
		}
	}

	@Test
	public void blurSmoothsEdgesAndKeepsFlatParts() {
		int[] edge = new int[40];
		for (int x = 0; x < 40; x++) {
			// Twenty black pixels, then twenty white, with the edge between x = 19 and x = 20.
			edge[x] = x < 20 ? Color.BLACK : Color.WHITE;
		}
		Bitmap sharp = Bitmap.createBitmap(edge, 40, 1, Bitmap.Config.ARGB_8888);
		int[] soft = pixels(new BlurBuilder().blur(null, sharp, 3));
		// A radius-3 blur does not reach from the edge to either end, so both ends stay pure.
		assertEquals(Color.BLACK, soft[0]);
		assertEquals(Color.WHITE, soft[39]);
		for (int x = 1; x < 40; x++) {
			// Brightness must never fall from left to right, so the blur adds no ripples.
			assertTrue(Color.red(soft[x]) >= Color.red(soft[x - 1]));
		}
		// Pixels near the edge must have moved away from pure black and pure white.
		assertTrue(Color.red(soft[18]) > 20 && Color.red(soft[21]) < 235);
		// A radius of 0 still blurs a little (it is raised to 1).
		int[] least = pixels(com.lib.takeimage.ImageEffects.blur(null, sharp, 0));
		// At the least radius, x = 19 next to the edge picks up white, while x = 16 stays black.
		assertTrue(Color.red(least[19]) > 0 && Color.red(least[16]) == 0);

		Bitmap flat = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
		flat.eraseColor(ORANGE);
		for (int p : pixels(new BlurBuilder().blur(null, flat, 5))) {
			// Blurring one flat colour must give back exactly that colour.
			assertEquals(ORANGE, p);
		}
	}

	@Test
	public void fitKeepsTheAspectAndCropFillsTheSize() {
		Bitmap square = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
		// FIT uses the smaller ratio: min(200/300, 150/300) = 0.5, giving 150 x 150.
		Bitmap fit = BitmapScaler.scale(square, 200, 150, ScaleMode.FIT);
		assertEquals(150, fit.getWidth());
		assertEquals(150, fit.getHeight());
		// For 400 x 100 the ratios are 0.5 and 1.5, so 0.5 gives 200 x 50.
		fit = BitmapScaler.scale(Bitmap.createBitmap(400, 100, Bitmap.Config.ARGB_8888), 200, 150, ScaleMode.FIT);
		assertEquals(200, fit.getWidth());
		assertEquals(50, fit.getHeight());
		// CROP fills the requested size exactly, whatever the source aspect.
		Bitmap crop = BitmapScaler.scale(square, 200, 150, ScaleMode.CROP);
		assertEquals(200, crop.getWidth());
		assertEquals(150, crop.getHeight());
	}
}
