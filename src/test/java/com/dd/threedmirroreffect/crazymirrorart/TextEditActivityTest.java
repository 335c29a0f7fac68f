/*
 * Drives the text editor's panels and its Done button under Robolectric. choose opens a panel,
 * checks its grid shows and clicks one cell; done reads back the PNG whose path comes in the
 * "textimgurl" result extra. The tests cover font, text colour, background colour and the alpha
 * bar, the special "+" and "X" cells, and check that without a background only the rows holding
 * text have opaque pixels.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextEditActivityTest {
    /**
     * The colours the tests expect from text-colour cell 3 and background cell 10.
     */
    private static final int RED = Color.parseColor("#f44336"), GREEN = Color.parseColor("#4caf50");

    /** Clicks a panel button and then the grid cell at position (the font rows listen on their text view). */
    private static void choose(TextEditActivity editor, int button, GridView grid, int position) {
        editor.findViewById(button).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // The cell is built fresh from the adapter rather than taken from the grid, so the click
        // works whether or not the grid has laid out its children.
        View cell = grid.getAdapter().getView(position, null, grid);
        View target = cell.findViewById(R.id.font_item_textview);
        (target != null ? target : cell).performClick();
        // Lets work posted by the click run before the caller's asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int background(TextEditActivity editor) {
        // Throws ClassCastException if the background is not a plain colour drawable.
        return ((ColorDrawable) editor.editText.getBackground()).getColor();
    }

    @Test
    public void doneReturnsTheStyledTextAsAPicture() {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        editor.editText.setText("Hello");
        // Kept to check by identity that the font cell sets a different typeface.
        Typeface before = editor.editText.getTypeface();
        choose(editor, R.id.edittext_font, editor.gv9, 5);
        assertNotSame(before, editor.editText.getTypeface());
        choose(editor, R.id.edittext_color, editor.gv1, 3);
        assertEquals(RED, editor.editText.getCurrentTextColor());
        choose(editor, R.id.edittext_color2, editor.gv2, 10);
        assertEquals(View.VISIBLE, editor.seekBar.getVisibility());
        assertEquals(GREEN, background(editor));
        // With a background chosen, the bar at 100 still leaves most pixels exactly GREEN, as
        // asserted below.
        editor.seekBar.setProgress(100);
        editor.findViewById(R.id.edittext_done1).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String path = shadowOf(editor).getResultIntent().getStringExtra("textimgurl");
        // The picture must be on disk and the editor finishing when the result is read.
        assertTrue(new File(path).exists() && editor.isFinishing());
        Bitmap image = BitmapFactory.decodeFile(path);
        int green = 0, red = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++) {
                int pixel = image.getPixel(x, y);
                // Background pixels must equal GREEN exactly; text is counted by a range (red over
                // 200, green under 120) because its edges are blended.
                green += pixel == GREEN ? 1 : 0;
                red += Color.red(pixel) > 200 && Color.green(pixel) < 120 ? 1 : 0;
            }
        // More than half the picture is background and more than 20 pixels are text.
        assertTrue("background " + green, green > image.getWidth() * image.getHeight() / 2);
        assertTrue("text " + red, red > 20);
    }

    /** Done on an editor, then the saved picture. */
    private static Bitmap done(TextEditActivity editor) {
        editor.findViewById(R.id.edittext_done1).performClick();
        return BitmapFactory.decodeFile(shadowOf(editor).getResultIntent().getStringExtra("textimgurl"));
    }

    private static void assertClearFrom(Bitmap image, int top) {
        // Every pixel from row top down to the last row must have alpha 0.
        for (int y = top; y < image.getHeight(); y++)
            for (int x = 0; x < image.getWidth(); x++)
                assertEquals("pixel " + x + "," + y, 0, Color.alpha(image.getPixel(x, y)));
    }

    @Test
    public void withNoBackgroundPickedOnlyTheTextIsSaved() {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        editor.editText.setText("Hello");
        Bitmap image = done(editor);
        // Rows below the top padding plus the laid-out text height are clear: with no background
        // cell chosen, only the text is drawn.
        assertClearFrom(image, editor.editText.getExtendedPaddingTop() + editor.editText.getLayout().getHeight());
        // an empty Done saves a wholly clear picture
        assertClearFrom(done(Robolectric.buildActivity(TextEditActivity.class).setup().get()), 0);
    }

    @Test
    public void specialCellsOpenThePickerOrClearTheBackground() {
        TextEditActivity editor = Robolectric.buildActivity(TextEditActivity.class).setup().get();
        int textColor = editor.editText.getCurrentTextColor();
        // "+" of the text colours asks for a custom colour; the colour itself is not used
        choose(editor, R.id.edittext_color, editor.gv1, 0);
        // The "+" cell alone leaves the text colour as it was.
        assertEquals(textColor, editor.editText.getCurrentTextColor());
        // Confirming the picker as it opened must set Color.RED, per the next assertion.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, editor.editText.getCurrentTextColor());

        // "X" clears the background; the alpha bar then tints it
        choose(editor, R.id.edittext_color2, editor.gv2, 1);
        // Only the alpha byte is checked: 0 means the background is clear.
        assertEquals(Color.TRANSPARENT, background(editor) & 0xff000000);
        editor.seekBar.setProgress(100);
        // Bar value 100 becomes alpha 100 over red.
        assertEquals(Color.argb(100, 255, 0, 0), background(editor));
        // "X" below full scale clears the tint as well
        choose(editor, R.id.edittext_color2, editor.gv2, 1);
        assertEquals(Color.TRANSPARENT, background(editor) & 0xff000000);
        // "+" of the background asks for a custom colour
        choose(editor, R.id.edittext_color2, editor.gv2, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, background(editor));

        editor.findViewById(R.id.edittext_align).performClick();
        // The align button hides both colour grids, the font grid and the alpha bar, and shows the
        // align panel.
        for (View panel : new View[] { editor.gv1, editor.gv2, editor.gv9, editor.seekBar })
            assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, editor.alignLayout.getVisibility());
    }
}
