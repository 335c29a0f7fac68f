/*
 * Animates a fling of a SimpleTouchImageView's image. The constructor sets the FLING state and
 * starts a FlingScroller from the matrix translation. Each run moves the matrix by the scroller's
 * step since the last frame, calls fixTranslation, and posts itself again until the scroller is
 * done. cancel stops it and restores NONE.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Matrix;

class FlingRunnable implements Runnable {

	final SimpleTouchImageView owner;
	FlingScroller scroller;
	int lastX;
	int lastY;

	FlingRunnable(final SimpleTouchImageView owner, int velocityX, int velocityY) {
		this.owner = owner;
		owner.setState(ZoomState.FLING);
		scroller = new FlingScroller(owner, owner.context);
		owner.matrix.getValues(owner.matrixValues);

		int startX = (int) owner.matrixValues[Matrix.MTRANS_X];
		int startY = (int) owner.matrixValues[Matrix.MTRANS_Y];
		int minX, maxX, minY, maxY;

		// For a 400-pixel view and a 1000-pixel image, x may range from -600 to 0; an image no
		// wider than the view is pinned at startX.
		if (owner.getImageWidth() > owner.viewWidth) {
			minX = owner.viewWidth - (int) owner.getImageWidth();
			maxX = 0;

		} else {
			minX = maxX = startX;
		}

		if (owner.getImageHeight() > owner.viewHeight) {
			minY = owner.viewHeight - (int) owner.getImageHeight();
			maxY = 0;

		} else {
			minY = maxY = startY;
		}

		scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
		lastX = startX;
		lastY = startY;
	}

	public void cancel() {
		if (scroller != null) {
			owner.setState(ZoomState.NONE);
			scroller.forceFinished(true);
		}
	}

	@Override
	public void run() {
		if (owner.zoomListener != null) {
			owner.zoomListener.onZoomChanged();
		}
		if (scroller.isFinished()) {
			scroller = null;
			return;
		}

		// Only the change from lastX and lastY is posted, because postTranslate adds to the
		// existing translation.
		if (scroller.computeScrollOffset()) {
			int newX = scroller.getCurrentX();
			int newY = scroller.getCurrentY();
			int transX = newX - lastX;
			int transY = newY - lastY;
			lastX = newX;
			lastY = newY;
			owner.matrix.postTranslate(transX, transY);
			owner.fixTranslation();
			owner.setImageMatrix(owner.matrix);
			SimpleTouchImageView.postRunnable(owner, this);
		}
	}
}
