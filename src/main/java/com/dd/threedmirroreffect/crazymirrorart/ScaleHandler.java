/*
 * Feeds pinch gestures into a SimpleTouchImageView. The state is ZOOM while a pinch lasts, and
 * each scale step goes to scaleImage around the pinch focus and notifies the zoom listener. When
 * the pinch ends, the state returns to NONE.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.ScaleGestureDetector;

class ScaleHandler extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final SimpleTouchImageView owner;

	ScaleHandler(final SimpleTouchImageView owner) {
		this.owner = owner;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();

		SimpleTouchImageView.scaleImage(owner, scaleFactor, detector.getFocusX(), detector.getFocusY(), true);

		if (owner.zoomListener != null) {
			owner.zoomListener.onZoomChanged();
		}

		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// While the state is ZOOM, TouchHandler skips its drag handling, so a pinch does not also
		// pan the image.
		owner.setState(ZoomState.ZOOM);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		owner.setState(ZoomState.NONE);
		final float targetZoom;
		if (owner.currentZoom > owner.maxZoom) {
			targetZoom = owner.maxZoom;
		} else if (owner.currentZoom < owner.minZoom) {
			targetZoom = owner.minZoom;
		} else {
			targetZoom = owner.currentZoom;
		}
	}
}
