/*
 * Sets up the sticker view once its layout is known. It installs the top and bottom bitmaps and,
 * when a frame is chosen, builds a PipFrame from the mask and frame drawables and centers it. It
 * unregisters itself on the first callback, so this runs once per registration, and it stops early
 * when MirrorMainActivity.sourceBitmap is null.
 */
package com.lib.takeimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewTreeObserver;

import com.dd.threedmirroreffect.crazymirrorart.MirrorMainActivity;
import com.lib.views.BitmapScaler;
import com.lib.views.PipFrame;
import com.lib.views.ScaleMode;

class LayoutBitmapListener implements ViewTreeObserver.OnGlobalLayoutListener {
	final PipBlurActivity owner;

	LayoutBitmapListener(PipBlurActivity owner) {
		this.owner = owner;
	}

	public void onGlobalLayout() {
		// Removed first, so later layout passes, including those caused by the changes below, do
		// not run the setup again.
		owner.stickerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		if (MirrorMainActivity.sourceBitmap == null) {
			return;
		}
		/**
		 * MirrorMainActivity.sourceBitmap = Top image PipBlurActivity.sourceBitmap =
		 * Bottom blur image
		 */
		owner.stickerView.setTopBitmap(MirrorMainActivity.sourceBitmap);
		owner.stickerView.setBottomBitmap(PipBlurActivity.sourceBitmap);

		// add frame...
		if (owner.frameId != -1) {
			Bitmap bmpFrameTop = BitmapFactory.decodeResource(owner.getResources(),
					owner.maskId);
			// Both frame layers are scaled in FIT mode to the top bitmap's width and height, so
			// the top bitmap must already be set above.
			bmpFrameTop = BitmapScaler.scale(bmpFrameTop,
					owner.stickerView.getTopBitmap().getWidth(), owner.stickerView
							.getTopBitmap().getHeight(), ScaleMode.FIT);

			// Only this case keeps the frame's own colours; every other case tints the bottom
			// frame with FrameColorActivity.colorFilter.
			if (owner.pipView == 1 && !owner.isPipStyle) {
				Bitmap bmpFrameBottom = BitmapFactory.decodeResource(owner.getResources(),
						owner.frameId);
				bmpFrameBottom = BitmapScaler.scale(bmpFrameBottom, owner.stickerView
						.getTopBitmap().getWidth(), owner.stickerView.getTopBitmap()
						.getHeight(), ScaleMode.FIT);
				owner.stickerView.addFrame(new PipFrame(bmpFrameTop,
						bmpFrameBottom, owner.getResources()));

			} else {
				Bitmap bmpFrameBottom = BitmapFactory.decodeResource(owner.getResources(),
						owner.frameId);
				bmpFrameBottom = BitmapScaler.scale(owner.tintBitmap(bmpFrameBottom,
						FrameColorActivity.colorFilter), owner.stickerView.getTopBitmap()
						.getWidth(), owner.stickerView.getTopBitmap().getHeight(), ScaleMode.FIT);
				owner.stickerView.addFrame(new PipFrame(bmpFrameTop,
						bmpFrameBottom, owner.getResources()));
			}

			// Centers the frame using the scaled top layer's size. For example, a 1080x1200 view
			// and an 800x1000 layer give (540-400, 600-500) = (140, 100).
			int bottomX = owner.stickerView.getWidth() / 2 - bmpFrameTop.getWidth() / 2;
			int bottomY = owner.stickerView.getHeight() / 2 - bmpFrameTop.getHeight() / 2;
			owner.stickerView.setFramePosition(owner, true, new int[] { bottomX, bottomY });
			if (owner.isPipStyle) {
				owner.stickerView.setPipStyle(owner.isPipStyle);
			}
			owner.stickerView.invalidate();
		}
	}

}
