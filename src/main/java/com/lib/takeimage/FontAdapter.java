/*
 * Lists font files as rows whose sample text is drawn in that font, and reports the tapped font
 * through a TextStyleListener. fontNames holds asset paths. For each row, getView loads the
 * Typeface from assets and tags the TextView with its path, so FontClickListener can hand that
 * path to the callback.
 */
package com.lib.takeimage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dd.threedmirroreffect.crazymirrorart.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class FontAdapter extends BaseAdapter {
	private DisplayImageOptions displayOptions;
	Context context;
	private int fontIndex;
	private String[] fontNames;
	TextStyleListener callback;

	public FontAdapter(Context context, int fontIndex, String[] fontNames,
			TextStyleListener cb) {
		super();
		this.context = context;
		this.callback = cb;
		this.fontIndex = fontIndex;
		this.fontNames = fontNames;
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.image_loader_1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)				
				.build();
	}

	@Override
	public int getCount() {
		return fontNames.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0 and getItem returns null, so rows are told apart only by the tag
		// set in getView.
		return 0;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so each call inflates a new row and loads the font from assets
		// again.
		View fontRowView = LayoutInflater.from(context).inflate(
				R.layout.font_row, parent, false);
		final TextView fontTypeText = ((TextView) fontRowView
				.findViewById(R.id.font_item_textview));
		fontTypeText.setTag(fontNames[position]);
		fontTypeText.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[position]));
		fontTypeText.setOnClickListener(new FontClickListener(this, fontTypeText));
		return fontRowView;
	}

}
