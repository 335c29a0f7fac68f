/*
 * Lets the user style a piece of text and returns it as an image. The toolbar buttons switch which
 * panel shows below the text: the font grid, the color grids, the alignment row or the opacity
 * bar. Font and color choices come back through the TextStyleListener callbacks, which change the
 * StyledEditText directly. Two colors act as markers rather than colors: one opens a color picker,
 * the other clears the background. Done draws the text view into a PNG in the cache directory and
 * returns its path as the result before finishing.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

import com.lib.takeimage.ColorAdapter;
import com.lib.takeimage.FontAdapter;
import com.lib.takeimage.PaletteAdapter;
import com.lib.takeimage.StyledEditText;
import com.lib.takeimage.TextStyleListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

public class TextEditActivity extends Activity implements TextStyleListener {

	ImageView keyboardButton, fontButton, colorButton, backgroundColorButton, alignButton, doneButton;

	StyledEditText editText;
	GridView gv1, gv2, gv9;
	LinearLayout alignLayout;

	/**
	 * These 38 asset paths sit under fonts/. Asset names are case-sensitive, so the mixed .TTF and
	 * .ttf endings must match the files exactly.
	 */
	String[] fontPaths = { "fonts/typeface_font_1.ttf",
			"fonts/typeface_font_2.otf", "fonts/typeface_font_3.TTF",
			"fonts/typeface_font_4.otf", "fonts/typeface_font_5.ttf",
			"fonts/typeface_font_6.otf", "fonts/typeface_font_7.TTF",
			"fonts/typeface_font_8.ttf", "fonts/typeface_font_9.ttf",
			"fonts/typeface_font_10.ttf", "fonts/typeface_font_11.otf",
			"fonts/typeface_font_12.ttf", "fonts/typeface_font_13.ttf",
			"fonts/typeface_font_14.otf", "fonts/typeface_font_15.ttf",
			"fonts/typeface_font_16.ttf", "fonts/typeface_font_17.ttf",
			"fonts/typeface_font_18.otf", "fonts/typeface_font_19.ttf",
			"fonts/typeface_font_20.ttf", "fonts/typeface_font_21.ttf",
			"fonts/typeface_font_22.ttf", "fonts/typeface_font_23.ttf",
			"fonts/typeface_font_24.ttf", "fonts/typeface_font_25.otf",
			"fonts/typeface_font_26.ttf", "fonts/typeface_font_27.ttf",
			"fonts/typeface_font_28.ttf", "fonts/typeface_font_29.otf",
			"fonts/typeface_font_30.otf", "fonts/typeface_font_31.ttf",
			"fonts/typeface_font_32.ttf", "fonts/typeface_font_33.otf",
			"fonts/typeface_font_34.otf", "fonts/typeface_font_35.ttf",
			"fonts/typeface_font_36.ttf", "fonts/typeface_font_37.ttf",
			"fonts/typeface_font_38.ttf", };

	FontAdapter fontAdapter;
	ColorAdapter colorAdapter;
	PaletteAdapter paletteAdapter;

	String inputText;
	/**
	 * backgroundColor starts at 0, which equals Color.TRANSPARENT. Until a real color is chosen,
	 * the seek bar tints the background red.
	 */
	int fontIndex = 1, backgroundColor;
	SeekBar seekBar;

	/**
	 * Renders a view into a new ARGB_8888 bitmap, which keeps transparent areas transparent in the
	 * saved PNG.
	 */
	public static Bitmap captureView(View v) {

		// measure and lay out the view first if it has not been measured yet
		if (v.getMeasuredHeight() <= 0) {
			// A zero measured size would make createBitmap throw.
			v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			Bitmap bitmap = Bitmap.createBitmap(v.getMeasuredWidth(),
					v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
			v.draw(canvas);

			return bitmap;
		} else {
			// A view that is already laid out is drawn at its current size; laying it out again at
			// its own bounds leaves its position unchanged.
			Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
			v.draw(canvas);

			return bitmap;
		}
	}

	/**
	 * Hides the keyboard attached to the view's window; flag 0 adds no extra conditions.
	 */
	public static void hideKeyboard(Context context, View view) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(
				view.getWindowToken(), 0);
	}

	/**
	 * Marks the given button selected, hides the keyboard and every panel, then shows the given
	 * one.
	 */
	void showPanel(ImageView button, View panel) {
		hideKeyboard(this, editText);
		for (ImageView b : new ImageView[] { keyboardButton, fontButton, colorButton, backgroundColorButton, alignButton })
			b.setSelected(b == button);
		for (View p : new View[] { gv1, gv2, gv9, alignLayout, seekBar })
			p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
	}

	/**
	 * Saves the text as drawn, without the cursor, as a PNG in the cache and returns its path as
	 * "textimgurl".
	 */
	void saveTextImage() {
		editText.setCursorVisible(false);
		// The timestamp makes each save a new file instead of replacing the last one.
		File file = new File(getCacheDir(), "text_" + System.currentTimeMillis() + ".png");
		try {
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality value 100 has no effect.
			captureView(editText).compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			setResult(RESULT_OK, new Intent().putExtra("textimgurl", file.getAbsolutePath()));
		} catch (IOException e) {
			// On failure no result is set, so the caller gets RESULT_CANCELED when finish runs.
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_text_edit);
		Bundle b = getIntent().getExtras();
		if (null != b)
			inputText = b.getString("val");

		RelativeLayout textContainer = (RelativeLayout) findViewById(R.id.edittext_relatives);
		LayoutParams lay = textContainer.getLayoutParams(); 
		// Uses half the height stored by MirrorMainActivity, for example 960 px on a 1920 px
		// screen.
		lay.height = MirrorMainActivity.screenHeight / 2;

		keyboardButton = (ImageView) findViewById(R.id.edittext_keyboard);
		fontButton = (ImageView) findViewById(R.id.edittext_font);
		colorButton = (ImageView) findViewById(R.id.edittext_color);
		backgroundColorButton = (ImageView) findViewById(R.id.edittext_color2);
		alignButton = (ImageView) findViewById(R.id.edittext_align);
		doneButton = (ImageView) findViewById(R.id.edittext_done1);

		editText = (StyledEditText) findViewById(R.id.edittext_myedittext);

		gv1 = (GridView) findViewById(R.id.edittext_gv1);
		gv2 = (GridView) findViewById(R.id.edittext_gv2);
		gv9 = (GridView) findViewById(R.id.edittext_gv9);
		alignLayout = (LinearLayout) findViewById(R.id.edittext_linear2);

		seekBar = (SeekBar) findViewById(R.id.edittext_seek1);

		editText.setGravity(Gravity.CENTER);

		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// With no chosen background, the bar sets the alpha of red; for example, progress
				// 128 gives argb(128, 255, 0, 0). Once a color is chosen, the bar just reapplies
				// it.
				if (backgroundColor == Color.TRANSPARENT)
					editText.setBackgroundColor(Color.argb(progress, 255, 0, 0));
				else
					editText.setBackgroundColor(backgroundColor);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		
		doneButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Saving comes before finish, so the result is set when this screen closes.
				saveTextImage();
				finish();
			}
		});
		
		backgroundColorButton.setOnClickListener(new BackgroundColorButtonListener(this));

		// Does the same as showPanel for the alignment row, except that the keyboard stays as it
		// is.
		alignButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				colorButton.setSelected(false);
				fontButton.setSelected(false);
				backgroundColorButton.setSelected(false);
				alignButton.setSelected(true);
				keyboardButton.setSelected(false);
				seekBar.setVisibility(View.GONE);

				gv2.setVisibility(View.GONE);
				gv1.setVisibility(View.GONE);
				gv9.setVisibility(View.GONE);
				alignLayout.setVisibility(View.VISIBLE);
			}
		});

		colorButton.setOnClickListener(new TextColorButtonListener(this));

		fontButton.setOnClickListener(new FontButtonListener(this));

		// Only toggles the keyboard and the button states; the panels keep their visibility.
		keyboardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				keyboardButton.setSelected(true);
				fontButton.setSelected(false);
				colorButton.setSelected(false);
				backgroundColorButton.setSelected(false);
				alignButton.setSelected(false);

				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
			}
		});

		// The keyboard is forced open at start so typing can begin at once.
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	@Override
	public void onTextColorSelected(int color) {
		// #123123 is a marker that opens the picker, starting at red. The return keeps the marker
		// from being applied as the text color.
		if (Color.parseColor("#123123") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {
							editText.setTextColor(color);

						}

						public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
							// cancel was selected by the user
						}
					}).show();

			return;
		}
		editText.setTextColor(color);

	}

	@Override
	public void onBackgroundColorSelected(int color) {
		// #f2f1f0 opens the picker; the chosen color is stored and applied only in onOk.
		if (Color.parseColor("#f2f1f0") == color) {
			new AmbilWarnaDialog(this, Color.RED, true,
					new AmbilWarnaDialog.OnAmbilWarnaListener() {
						public void onOk(AmbilWarnaDialog ambilWarnaDialog, int color) {

							backgroundColor = color;
							editText.setBackgroundColor(color);

						}

						public void onCancel(AmbilWarnaDialog ambilWarnaDialog) {
							// cancel was selected by the user
						}
					}).show();

		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			// The bar goes back to full scale first, so its red tint does not cover the cleared
			// background.
			seekBar.setProgress(255);
			editText.setBackgroundColor(Color.TRANSPARENT);
		} else {
			backgroundColor = color;
			editText.setBackgroundColor(color);
		}
		// Every branch ends with the bar at 255. In the picker branch this runs right after the
		// dialog appears, before any choice is made.
		seekBar.setProgress(255);

	}

	@Override
	public void onFontSelected(Object object) {

		// The selected object's string form is read as an asset path, and the typeface is loaded
		// again on each selection.
		this.editText.setTypeface(Typeface.createFromAsset(getAssets(),
				object.toString()));

	}
}
