package com.lib.takeimage;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the system's media store for tests: the images put here are what a media store query returns,
 * newest first, and an insert adds one.
 */
public class MediaStoreProvider extends ContentProvider {
    /**
     * Each entry is {path, album}, and index 0 is always the newest.
     */
    final List<String[]> images = new ArrayList<String[]>();

    /** Registers a fresh media store under the "media" authority and returns it. */
    public static MediaStoreProvider install() {
        return Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds an image file in an album (bucket); the newest added comes first in queries. */
    public void add(String path, String album) {
        images.add(0, new String[] { path, album });
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The uri, selection and sort order are ignored. Every row comes back newest first. Only
        // the DATA and BUCKET_DISPLAY_NAME columns are filled, and any other projected column is
        // null.
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] image : images) {
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = MediaStore.Images.Media.BUCKET_DISPLAY_NAME.equals(projection[i]) ? image[1]
                        : MediaStore.Images.Media.DATA.equals(projection[i]) ? image[0] : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // An insert always goes into the "Creations" album, whatever the values say. The returned
        // uri ends in the new count, so the third image gives ".../3".
        add(values.getAsString(MediaStore.MediaColumns.DATA), "Creations");
        return Uri.withAppendedPath(uri, String.valueOf(images.size()));
    }

    @Override
    public String getType(Uri uri) {
        // Every item is reported as PNG, whatever the uri.
        return "image/png";
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletes and updates change nothing and report zero rows.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
