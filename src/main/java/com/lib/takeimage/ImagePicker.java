package com.lib.takeimage;

import android.app.Activity;
import android.app.Dialog;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dd.threedmirroreffect.crazymirrorart.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Picker body built into the given LinearLayout: a button naming the current album, which opens
 * the album list in a dialog, over a grid of that album's images. A tapped image's path goes to
 * the listener.
 */
public class ImagePicker implements View.OnClickListener, AdapterView.OnItemClickListener {
	boolean showThumbnails = true;
	ImageLoader imageLoader = ImageLoader.getInstance();
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader_1).showImageOnFail(android.R.drawable.ic_menu_gallery)
			.showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
	/** Paths of the current album's images, newest first; the grid shows them. */
	ArrayList<String> imagePaths = new ArrayList<String>();
	ListView listView;
	private final Activity activity;
	private final OnImageSelectedListener listener;
	private final ArrayList<AlbumItem> albums = new ArrayList<AlbumItem>();
	/** Image paths by album title. */
	private final HashMap<String, ArrayList<String>> albumImages = new HashMap<String, ArrayList<String>>();
	private final Button albumButton;
	private final GridView gridView;
	private final AlbumAdapter albumAdapter;
	private final CheckableImageAdapter imageAdapter;
	private final Dialog albumDialog;
	/**
	 * Index into albums. It is 0 when albums is empty.
	 */
	private int selected;

	public ImagePicker(Activity activity, LinearLayout layout, OnImageSelectedListener listener) {
		this.activity = activity;
		this.listener = listener;
		albumButton = new Button(activity);
		albumButton.setOnClickListener(this);
		gridView = new GridView(activity);
		gridView.setNumColumns(3);
		// The adapter holds this same list, so imagePaths is only cleared and refilled, never
		// replaced.
		imageAdapter = new CheckableImageAdapter(this, activity, imagePaths);
		gridView.setAdapter(imageAdapter);
		gridView.setOnItemClickListener(this);
		layout.addView(albumButton, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Height 0 with weight 1 lets the grid fill the space below the button.
		layout.addView(gridView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

		listView = new ListView(activity);
		albumAdapter = new AlbumAdapter(this, activity, albums);
		listView.setAdapter(albumAdapter);
		// One listener serves both the grid and this list. onItemClick tells them apart by parent.
		listView.setOnItemClickListener(this);
		Button closeButton = new Button(activity);
		closeButton.setText(android.R.string.cancel);
		LinearLayout dialogLayout = new LinearLayout(activity);
		dialogLayout.setOrientation(LinearLayout.VERTICAL);
		dialogLayout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		dialogLayout.addView(closeButton);
		albumDialog = new Dialog(activity);
		albumDialog.setContentView(dialogLayout);
		closeButton.setOnClickListener(new DismissClickListener(this, albumDialog));
	}

	/**
	 * Reads the device's images from the media store, groups them into albums by bucket name and
	 * shows the album shown before, or the first one.
	 */
	public void refresh() {
		// The title is kept before clearing so the same album can be found again after its index
		// shifts.
		String current = albums.isEmpty() ? null : albums.get(selected).title;
		albums.clear();
		albumImages.clear();
		imagePaths.clear();
		// Column 0 is the file path and column 1 the bucket name. The rows come newest first, and
		// the query may return null.
		Cursor cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME },
				null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
		if (cursor != null) {
			while (cursor.moveToNext()) {
				// A null bucket name is still a valid HashMap key, so such images group into one
				// album.
				ArrayList<String> paths = albumImages.get(cursor.getString(1));
				if (paths == null) {
					paths = new ArrayList<String>();
					albumImages.put(cursor.getString(1), paths);
					AlbumItem album = new AlbumItem(this);
					album.title = cursor.getString(1);
					// the newest image is the album's thumbnail
					album.setPath(cursor.getString(0));
					albums.add(album);
				}
				paths.add(cursor.getString(0));
			}
			cursor.close();
		}
		// Falls back to the first album when the previous one is gone.
		selected = 0;
		for (int i = 0; i < albums.size(); i++) {
			AlbumItem album = albums.get(i);
			album.setText(album.title + " (" + albumImages.get(album.title).size() + ")");
			if (TextUtils.equals(album.title, current))
				selected = i;
		}
		// With no albums the grid is emptied and the button keeps its old text. selectAlbum would
		// fail on an empty list.
		if (albums.isEmpty())
			imageAdapter.notifyDataSetChanged();
		else
			selectAlbum(selected);
	}

	private void selectAlbum(int position) {
		selected = position;
		for (int i = 0; i < albums.size(); i++)
			albums.get(i).setSelected(i == position);
		// The button shows the album's label, count included.
		albumButton.setText(albums.get(position).getText());
		imagePaths.clear();
		imagePaths.addAll(albumImages.get(albums.get(position).title));
		imageAdapter.notifyDataSetChanged();
		albumAdapter.notifyDataSetChanged();
	}

	/** The album button: opens the album list at the current album. */
	@Override
	public void onClick(View view) {
		albumDialog.show();
		// Posted rather than run now, so the scroll happens after show() has been handled.
		listView.post(new ListScrollRunnable(this, selected));
	}

	/** A tap in the grid reports that image; a tap in the album list shows that album. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (parent == gridView) {
			// The path comes from the album currently shown.
			listener.onImageSelected(imagePaths.get(position));
		} else {
			// Choosing an album also closes the dialog.
			selectAlbum(position);
			albumDialog.dismiss();
		}
	}
}
