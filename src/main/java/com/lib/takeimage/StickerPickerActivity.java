/*
 * Builds, in onCreate, a list of drawable ids looked up by name, shows them in a four-column grid
 * through FrameAdapter, and on a tap finishes with a one-element list holding the tapped id.
 */
package com.lib.takeimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.dd.threedmirroreffect.crazymirrorart.R;
import com.dd.threedmirroreffect.crazymirrorart.StickerAdapter;

import java.util.ArrayList;

/**
 * A grid of the sticker_N drawables, as many as the mirror sticker list shows; a tap returns the
 * chosen drawable id in the "StickerpathList" extra.
 */
public class StickerPickerActivity extends Activity implements AdapterView.OnItemClickListener {
	private final ArrayList<Integer> stickerIds = new ArrayList<Integer>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		for (int n = 1; n <= StickerAdapter.STICKER_COUNT; n++) {
			// getIdentifier returns 0 for a name with no drawable, and that 0 still goes into the
			// list.
			stickerIds.add(getResources().getIdentifier("sticker_" + n, "drawable", getPackageName()));
		}
		GridView grid = new GridView(this);
		grid.setNumColumns(4);
		grid.setAdapter(new FrameAdapter(this, R.layout.item_frame, stickerIds));
		grid.setOnItemClickListener(this);
		setContentView(grid);
	}

	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The extra is put as an integer list, so the single id is wrapped in one.
		ArrayList<Integer> chosen = new ArrayList<Integer>();
		chosen.add(stickerIds.get(position));
		setResult(RESULT_OK, new Intent().putIntegerArrayListExtra("StickerpathList", chosen));
		finish();
	}
}
