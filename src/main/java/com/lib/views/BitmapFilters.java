package com.lib.views;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/**
 * The PIP editor's filters, by the level FilterTask passes; the name of each is its label in
 * PipBlurActivity.setupFilters. Most are a color matrix drawn through apply(..).
 */
public class BitmapFilters {

	/** Tints of the FDeffect levels: level 35 + i takes tint i / 5 and saturation i % 5. */
	private static final int[] FD_TINTS = { 0xFFD0A0, 0xA0D0FF, 0xC0FFA0, 0xFFA0C8, 0xFFF080,
			0x80FFF0, 0xE0A0FF, 0xFFB070 };
	/**
	 * Five saturations times the eight tints give the forty FDeffect levels. For example, fd(src,
	 * 13) takes tint 2 (0xC0FFA0) and saturation 1.5.
	 */
	private static final float[] FD_SATURATIONS = { 0f, 0.5f, 1f, 1.5f, 2.2f };

	/**
	 * The row stride equals the width, so pixel (x, y) sits at y * w + x.
	 */
	static int[] pixels(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] pixels = new int[w * h];
		src.getPixels(pixels, 0, w, 0, 0, w, h);
		return pixels;
	}

	static Bitmap toBitmap(int[] pixels, int w, int h) {
		return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Keeps a channel within one byte before it is shifted into place, so it cannot spill into the
	 * next channel.
	 */
	private static int clamp(int value) {
		return value < 0 ? 0 : value > 255 ? 255 : value;
	}

	/** Draws src through the color matrix into a new ARGB_8888 bitmap. */
	private static Bitmap apply(Bitmap src, ColorMatrix matrix) {
		Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(matrix));
		new Canvas(out).drawBitmap(src, 0, 0, paint);
		return out;
	}

	/** Maps the red, green and blue of every pixel through a 256-entry table. */
	private static Bitmap apply(Bitmap src, int[] table) {
		int[] p = pixels(src);
		for (int i = 0; i < p.length; i++) {
			// Alpha is kept as it is. Each colour byte indexes the table, so the table needs 256
			// entries, each from 0 to 255.
			p[i] = p[i] & 0xFF000000 | table[p[i] >> 16 & 0xFF] << 16 | table[p[i] >> 8 & 0xFF] << 8
					| table[p[i] & 0xFF];
		}
		return toBitmap(p, src.getWidth(), src.getHeight());
	}

	/**
	 * A matrix that sets the saturation, then scales red, green and blue and adds offset to each.
	 */
	private static ColorMatrix tone(float saturation, float red, float green, float blue, float offset) {
		ColorMatrix matrix = new ColorMatrix();
		// postConcat applies the scale and offset after the saturation. The offset is in 0..255
		// units, like a channel.
		matrix.setSaturation(saturation);
		matrix.postConcat(new ColorMatrix(new float[] { red, 0, 0, 0, offset, 0, green, 0, 0, offset,
				0, 0, blue, 0, offset, 0, 0, 0, 1, 0 }));
		return matrix;
	}

	/** FDeffect i + 1: a tint from FD_TINTS over a saturation from FD_SATURATIONS. */
	private static Bitmap fd(Bitmap src, int i) {
		int tint = FD_TINTS[i / 5];
		// tint >> 16 needs no mask because the FD_TINTS entries have no alpha byte. For example,
		// 0xFFD0A0 scales red by 1, green by 0.816 and blue by 0.627.
		return apply(src, tone(FD_SATURATIONS[i % 5], (tint >> 16) / 255f, (tint >> 8 & 0xFF) / 255f,
				(tint & 0xFF) / 255f, 0));
	}

	/** Sepia: grey turned brown. */
	public static Bitmap applyFilter7(Bitmap src) {
		return apply(src, tone(0, 1.07f, 0.88f, 0.68f, 0));
	}

	/** Saturate: mixes level percent of grey in; a negative level pushes colors away from grey. */
	public static Bitmap applyFilter8(Bitmap src, int level) {
		// For example, level 30 gives saturation 0.7, and level -50 gives 1.5.
		return apply(src, tone(1 - level / 100f, 1, 1, 1, 0));
	}

	/** Contrast: spreads the channels from mid grey by level percent. */
	public static Bitmap applyFilter9(Bitmap src, int level) {
		float c = 1 + level / 100f;
		// The offset keeps 128 fixed. At level 50, c is 1.5 and the offset is -64, so 128 stays
		// 128 and 200 becomes 236.
		return apply(src, tone(1, c, c, c, 128 * (1 - c)));
	}

	/** Sharpen: each channel plus its differences from its four neighbours. */
	public static Bitmap applyFilter10(Bitmap src) {
		int w = src.getWidth(), h = src.getHeight();
		int[] in = pixels(src), out = new int[w * h];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// Neighbour indices are clamped at the borders, so edge pixels reuse themselves in
				// place of the missing neighbours.
				int i = y * w + x, left = y * w + Math.max(x - 1, 0), right = y * w + Math.min(x + 1, w - 1);
				int up = Math.max(y - 1, 0) * w + x, down = Math.min(y + 1, h - 1) * w + x;
				out[i] = in[i] & 0xFF000000;
				// s takes the values 0, 8 and 16, covering blue, green and red. The alpha was
				// copied just above.
				for (int s = 0; s < 24; s += 8) {
					out[i] |= clamp(5 * (in[i] >> s & 0xFF) - (in[left] >> s & 0xFF) - (in[right] >> s & 0xFF)
							- (in[up] >> s & 0xFF) - (in[down] >> s & 0xFF)) << s;
				}
			}
		}
		return toBitmap(out, w, h);
	}

	/** Blur over radius pixels. */
	public static Bitmap applyFilter11(Bitmap src, int radius) {
		return new BlurBuilder().blur(null, src, radius);
	}

	/** Gama: level tenths of gamma; above 10 lightens the mid tones. */
	public static Bitmap applyFilter12(Bitmap src, int level) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// The exponent is 10 / level, so level 10 leaves the image unchanged. At level 20, 64
			// maps to 255 * sqrt(64/255), which rounds to 128.
			table[i] = (int) Math.round(255 * Math.pow(i / 255.0, 10.0 / level));
		}
		return apply(src, table);
	}

	/** Posterize: levels steps per channel. */
	public static Bitmap applyFilter13(Bitmap src, int levels) {
		int[] table = new int[256];
		for (int i = 0; i < 256; i++) {
			// Rounds to the nearest of the steps, then spreads them over 0..255. With 4 levels,
			// 100 becomes 85, and the outputs are 0, 85, 170 and 255.
			table[i] = Math.round(i * (levels - 1) / 255f) * 255 / (levels - 1);
		}
		return apply(src, table);
	}

	/** Invert. */
	public static Bitmap applyFilter14(Bitmap src) {
		// Each channel becomes 255 minus itself.
		return apply(src, tone(1, -1, -1, -1, 255));
	}

	/** Alpha: level percent transparent. */
	public static Bitmap applyFilter15(Bitmap src, int level) {
		ColorMatrix matrix = new ColorMatrix();
		// For example, level 25 keeps 75 percent of each pixel's alpha.
		matrix.setScale(1, 1, 1, 1 - level / 100f);
		return apply(src, matrix);
	}

	/** Brighten: adds level to each channel. */
	public static Bitmap applyFilter16(Bitmap src, int level) {
		// level is in channel units, 0..255, and a negative level darkens.
		return apply(src, tone(1, 1, 1, 1, level));
	}

	/** BoostRed. */
	public static Bitmap applyFilter17(Bitmap src) {
		return apply(src, tone(1, 1.5f, 1, 1, 0));
	}

	/** Adjust: a little more saturation and contrast. */
	public static Bitmap applyFilter18(Bitmap src) {
		return apply(src, tone(1.2f, 1.1f, 1.1f, 1.1f, -12));
	}

	/** Adds red, green and blue to the channels. */
	public static Bitmap applyColorFilter(Bitmap src, int red, int green, int blue) {
		// The offsets are in channel units, so red 30 adds 30 to every red value.
		return apply(src, new ColorMatrix(new float[] { 1, 0, 0, 0, red, 0, 1, 0, 0, green, 0, 0, 1, 0,
				blue, 0, 0, 0, 1, 0 }));
	}

	/** Expose: gain of level times 5 percent. */
	public static Bitmap applyFilter22(Bitmap src, int level) {
		// For example, level 4 gives a gain of 1.2.
		float gain = 1 + level / 20f;
		return apply(src, tone(1, gain, gain, gain, 0));
	}

	/** Lomo: strong colors, darkened corners. */
	public static Bitmap applyFilter23(Bitmap src) {
		// The result comes from createBitmap(w, h, config), so it is mutable and the vignette can
		// be drawn onto it.
		Bitmap out = apply(src, tone(1.4f, 1.15f, 1.05f, 0.9f, -15));
		int w = out.getWidth(), h = out.getHeight();
		Paint paint = new Paint();
		// Transparent at the centre, reaching 0xC0 black at 0.7 of the longer side. CLAMP keeps
		// the corners at that darkness.
		paint.setShader(new RadialGradient(w / 2f, h / 2f, Math.max(w, h) * 0.7f, Color.TRANSPARENT, 0xC0000000,
				Shader.TileMode.CLAMP));
		new Canvas(out).drawRect(0, 0, w, h, paint);
		return out;
	}

	/** EarlyBird: faded and warm. */
	public static Bitmap applyFilter24(Bitmap src) {
		return apply(src, tone(0.7f, 1.1f, 1f, 0.8f, 20));
	}

	/** EarlyBird2: more faded, warmer. */
	public static Bitmap applyFilter25(Bitmap src) {
		return apply(src, tone(0.55f, 1.15f, 0.95f, 0.72f, 32));
	}

	/** Anna1: soft and cool. */
	public static Bitmap applyFilter26(Bitmap src) {
		return apply(src, tone(0.8f, 0.9f, 1.02f, 1.1f, 12));
	}

	/** Anna2: green-tinged. */
	public static Bitmap applyFilter27(Bitmap src) {
		return apply(src, tone(1.15f, 0.92f, 1.1f, 0.9f, 0));
	}

	/** Sepia2: deep brown. */
	public static Bitmap applyFilter28(Bitmap src) {
		return apply(src, tone(0, 1.15f, 0.85f, 0.55f, 10));
	}

	/** Bluegreen: red held back. */
	public static Bitmap applyFilter29(Bitmap src) {
		return apply(src, tone(1, 0.6f, 1.1f, 1.2f, 0));
	}

	/** Pop1: vivid. */
	public static Bitmap applyFilter30(Bitmap src) {
		return apply(src, tone(1.8f, 1.1f, 1.1f, 1.1f, -15));
	}

	/** Pop2: more vivid, magenta-leaning. */
	public static Bitmap applyFilter31(Bitmap src) {
		return apply(src, tone(2.2f, 1.2f, 1f, 1.2f, -20));
	}

	/** RedScale: grey turned red-orange. */
	public static Bitmap applyFilter32(Bitmap src) {
		return apply(src, tone(0, 1.3f, 0.6f, 0.25f, 0));
	}

	/** Gray: the mean of the three channels. */
	public static Bitmap applyFilter33(Bitmap src) {
		float t = 1 / 3f;
		// An equal-thirds mean, with no luminance weighting.
		return apply(src, new ColorMatrix(new float[] { t, t, t, 0, 0, t, t, t, 0, 0, t, t, t, 0, 0, 0, 0,
				0, 1, 0 }));
	}

	/** Toster: toasted warm. */
	public static Bitmap applyFilter34(Bitmap src) {
		return apply(src, tone(1.1f, 1.25f, 0.95f, 0.72f, 10));
	}

	/* FDeffect1..40, levels 35..74: fd(src, level - 35). */

	public static Bitmap applyFilter35(Bitmap src) {
		return fd(src, 0);
	}

	public static Bitmap applyFilter36(Bitmap src) {
		return fd(src, 1);
	}

	public static Bitmap applyFilter37(Bitmap src) {
		return fd(src, 2);
	}

	public static Bitmap applyFilter38(Bitmap src) {
		return fd(src, 3);
	}

	public static Bitmap applyFilter39(Bitmap src) {
		return fd(src, 4);
	}

	public static Bitmap applyFilter40(Bitmap src) {
		return fd(src, 5);
	}

	public static Bitmap applyFilter41(Bitmap src) {
		return fd(src, 6);
	}

	public static Bitmap applyFilter42(Bitmap src) {
		return fd(src, 7);
	}

	public static Bitmap applyFilter43(Bitmap src) {
		return fd(src, 8);
	}

	public static Bitmap applyFilter44(Bitmap src) {
		return fd(src, 9);
	}

	public static Bitmap applyFilter45(Bitmap src) {
		return fd(src, 10);
	}

	public static Bitmap applyFilter46(Bitmap src) {
		return fd(src, 11);
	}

	public static Bitmap applyFilter47(Bitmap src) {
		return fd(src, 12);
	}

	public static Bitmap applyFilter48(Bitmap src) {
		return fd(src, 13);
	}

	public static Bitmap applyFilter49(Bitmap src) {
		return fd(src, 14);
	}

	public static Bitmap applyFilter50(Bitmap src) {
		return fd(src, 15);
	}

	public static Bitmap applyFilter51(Bitmap src) {
		return fd(src, 16);
	}

	public static Bitmap applyFilter52(Bitmap src) {
		return fd(src, 17);
	}

	public static Bitmap applyFilter53(Bitmap src) {
		return fd(src, 18);
	}

	public static Bitmap applyFilter54(Bitmap src) {
		return fd(src, 19);
	}

	public static Bitmap applyFilter55(Bitmap src) {
		return fd(src, 20);
	}

	public static Bitmap applyFilter56(Bitmap src) {
		return fd(src, 21);
	}

	public static Bitmap applyFilter57(Bitmap src) {
		return fd(src, 22);
	}

	public static Bitmap applyFilter58(Bitmap src) {
		return fd(src, 23);
	}

	public static Bitmap applyFilter59(Bitmap src) {
		return fd(src, 24);
	}

	public static Bitmap applyFilter60(Bitmap src) {
		return fd(src, 25);
	}

	public static Bitmap applyFilter61(Bitmap src) {
		return fd(src, 26);
	}

	public static Bitmap applyFilter62(Bitmap src) {
		return fd(src, 27);
	}

	public static Bitmap applyFilter63(Bitmap src) {
		return fd(src, 28);
	}

	public static Bitmap applyFilter64(Bitmap src) {
		return fd(src, 29);
	}

	public static Bitmap applyFilter65(Bitmap src) {
		return fd(src, 30);
	}

	public static Bitmap applyFilter66(Bitmap src) {
		return fd(src, 31);
	}

	public static Bitmap applyFilter67(Bitmap src) {
		return fd(src, 32);
	}

	public static Bitmap applyFilter68(Bitmap src) {
		return fd(src, 33);
	}

	public static Bitmap applyFilter69(Bitmap src) {
		return fd(src, 34);
	}

	public static Bitmap applyFilter70(Bitmap src) {
		return fd(src, 35);
	}

	public static Bitmap applyFilter71(Bitmap src) {
		return fd(src, 36);
	}

	public static Bitmap applyFilter72(Bitmap src) {
		return fd(src, 37);
	}

	public static Bitmap applyFilter73(Bitmap src) {
		return fd(src, 38);
	}

	public static Bitmap applyFilter74(Bitmap src) {
		return fd(src, 39);
	}
}
