/*
 * Runs the album picker over the test MediaStoreProvider, whose queries list the newest image
 * first. The album button is labelled "name (count)" for the chosen album, and clicking it shows a
 * dialog listing the albums. Tapping a row switches the button and the grid, and tapping a grid
 * cell ends the picker with RESULT_OK and the image's path in the "path" extra. Resuming re-reads
 * the store but keeps the album the user chose.
 */
package com.lib.takeimage;

import static com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivityTest.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.dd.threedmirroreffect.crazymirrorart.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest {

    /** Taps the row at position as a user would. */
    private static void tap(AbsListView list, int position) {
        // A fresh row view, with the position used as both position and id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String rowText(ListView albums, int position) {
        return ((TextView) albums.getAdapter().getView(position, null, albums).findViewById(R.id.row_text))
                .getText().toString();
    }

    /** Clicks the album button and returns the album list of the dialog it shows. */
    private static ListView openAlbums(Button albumButton) {
        albumButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The list is the first child of the first child of the dialog's content view; the close
        // button sits beside it as its parent's second child.
        return (ListView) ((ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void choosingAnAlbumAndAnImageReturnsItsPath() throws Exception {
        // A fresh store for each test; png gives the path of a solid-colour image file.
        MediaStoreProvider store = MediaStoreProvider.install();
        String[] camera = { png("c1.png", 40, 30, Color.RED), png("c2.png", 40, 30, Color.GREEN),
                png("c3.png", 40, 30, Color.BLUE) };
        for (String path : camera)
            store.add(path, "Camera");
        // The Download images are added last, so they are the newest.
        store.add(png("d1.png", 30, 40, Color.BLACK), "Download");
        store.add(png("d2.png", 30, 40, Color.WHITE), "Download");

        AlbumActivity picker = Robolectric.buildActivity(AlbumActivity.class).setup().get();
        ViewGroup body = (ViewGroup) picker.findViewById(R.id.linearAlbum);
        Button albumButton = (Button) body.getChildAt(0);
        GridView grid = (GridView) body.getChildAt(1);
        // the newest image's album comes first
        assertEquals("Download (2)", albumButton.getText().toString());
        assertEquals(2, grid.getAdapter().getCount());

        ListView albums = openAlbums(albumButton);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(2, albums.getAdapter().getCount());
        // Row 1 is Camera with its three images.
        assertEquals("Camera (3)", rowText(albums, 1));

        tap(albums, 1);
        assertFalse(dialog.isShowing());
        assertEquals("Camera (3)", albumButton.getText().toString());
        assertEquals(3, grid.getAdapter().getCount());

        // Cell 1 is the middle image of the three, c2, whichever way the grid orders them.
        tap(grid, 1);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(camera[1], shadowOf(picker).getResultIntent().getStringExtra("path"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void resumeRereadsTheStoreAndKeepsTheChosenAlbum() throws Exception {
        MediaStoreProvider store = MediaStoreProvider.install();
        ActivityController<AlbumActivity> controller = Robolectric.buildActivity(AlbumActivity.class).setup();
        ViewGroup body = (ViewGroup) controller.get().findViewById(R.id.linearAlbum);
        Button albumButton = (Button) body.getChildAt(0);
        GridView grid = (GridView) body.getChildAt(1);
        // An empty store gives an empty grid.
        assertEquals(0, grid.getAdapter().getCount());

        store.add(png("a.png", 20, 20, Color.RED), "A");
        store.add(png("b.png", 20, 20, Color.BLUE), "B");
        // Resuming re-reads the store: B holds the newest image, so it is the album shown.
        controller.pause().resume();
        assertEquals("B (1)", albumButton.getText().toString());
        // Row 1 of the two albums is A.
        tap(openAlbums(albumButton), 1);
        assertEquals("A (1)", albumButton.getText().toString());

        String newest = png("a2.png", 20, 20, Color.GREEN);
        store.add(newest, "A");
        store.add(png("b2.png", 20, 20, Color.BLUE), "B");
        controller.pause().resume();
        // Though B again holds the newest image, the chosen album A stays, now counting two.
        assertEquals("A (2)", albumButton.getText().toString());

        // the dialog's close button dismisses it and keeps the album
        ((ViewGroup) openAlbums(albumButton).getParent()).getChildAt(1).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Cell 0 is A's newest image, a2.
        tap(grid, 0);
        assertEquals(newest, shadowOf(controller.get()).getResultIntent().getStringExtra("path"));
    }
}
