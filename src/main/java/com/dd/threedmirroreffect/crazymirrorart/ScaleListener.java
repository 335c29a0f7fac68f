/*
 * Turns pinch gestures into zooms of a TouchImageView. Scale begin sets ZOOM, each step zooms
 * about the focus point and notifies the zoom callback, and scale end sets NONE so panning
 * resumes.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.ScaleGestureDetector;

class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
	
	final TouchImageView touchImage;

	ScaleListener(TouchImageView touchImage) {
		super();
		this.touchImage = touchImage;
	}

	public boolean onScale(ScaleGestureDetector detector) {
		// Each factor is relative to the previous step; two steps of 1.1 multiply to about 1.21.
		touchImage.zoomAt(detector.getScaleFactor(), detector.getFocusX(),
				detector.getFocusY(), true);
		if (touchImage.zoomCallback != null)
			touchImage.zoomCallback.onZoomEnd();
		return true;
	}

	public boolean onScaleBegin(ScaleGestureDetector detector) {
		touchImage.setState(TouchState.ZOOM);
		return true;
	}

	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		touchImage.setState(TouchState.NONE);
		float targetScale = touchImage.currentScale;
		if (touchImage.currentScale > touchImage.maxScale)
			targetScale = touchImage.maxScale;
		else if (touchImage.currentScale < touchImage.minScale)
			targetScale = touchImage.minScale;
	}
}
