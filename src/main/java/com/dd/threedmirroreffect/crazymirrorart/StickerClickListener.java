/*
 * On a sticker tap, loads the drawable named after the tapped row. For sticker type "1" it adds
 * the image as a new MirrorImageView to MirrorEffectActivity.frameLayout.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

class StickerClickListener implements View.OnClickListener {
	final StickerAdapter panel;

	StickerClickListener(StickerAdapter stickerpanel) {
		panel = stickerpanel;
	}

	public void onClick(View view) {
		try {
			
			// The drawable is looked up by name in the app's package: row 0 loads sticker_1 and
			// row 4 loads sticker_5.
			Bitmap bitmap = BitmapFactory.decodeResource(this.panel.context.getResources(), panel.context.getResources().getIdentifier("sticker_" + (((OverlayViewHolder) view.getTag()).getPosition() + 1), "drawable", panel.context.getPackageName()));
			MirrorImageView imageview = new MirrorImageView(panel.context);
			imageview.setImageBitmap(bitmap);
			if (panel.stickerType.equals("1")) 
				MirrorEffectActivity.frameLayout.addView(imageview);
				
			if (panel.stickerType.equals("2")){
				
			}
			if (panel.stickerType.equals("3")){
					
			}
		}catch (OutOfMemoryError ee) {
		}
	}
}
