/*
 * Turns gestures on a SimpleTouchImageView into actions. A double tap toggles the zoom, a fling
 * starts a FlingRunnable, and a long press and a single tap become the view's long click and
 * click. Double-tap callbacks go first to the view's doubleTapListener when one is set.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.GestureDetector;
import android.view.MotionEvent;

class GestureListener extends GestureDetector.SimpleOnGestureListener {

	final SimpleTouchImageView owner;

	GestureListener(final SimpleTouchImageView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e) {
		boolean consumed = false;
		if (owner.doubleTapListener != null) {
			consumed = owner.doubleTapListener.onDoubleTap(e);
		}
		if (owner.state == ZoomState.NONE) {
			// With minZoom 1, maxZoom 3 and currentZoom 1, the factor passed to scaleImage is 3;
			// at any other zoom, say 2, the target is minZoom and the factor is 0.5, centred on
			// the tap point.
			float targetZoom = (owner.currentZoom == owner.minZoom) ? owner.maxZoom : owner.minZoom;
			SimpleTouchImageView.scaleImage(owner, targetZoom / owner.currentZoom, e.getX(), e.getY(), true);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		if (owner.doubleTapListener != null) {
			return owner.doubleTapListener.onDoubleTapEvent(e);
		}
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		// The running fling is cancelled before the new one replaces it, so the old one stops
		// posting itself and only one moves the matrix.
		if (owner.flingRunnable != null) {
			owner.flingRunnable.cancel();
		}
		owner.flingRunnable = new FlingRunnable(owner, (int) velocityX, (int) velocityY);
		SimpleTouchImageView.postRunnable(owner, owner.flingRunnable);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		owner.performLongClick();
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		return (owner.doubleTapListener != null) ? owner.doubleTapListener.onSingleTapConfirmed(e) : owner.performClick();
	}
}
