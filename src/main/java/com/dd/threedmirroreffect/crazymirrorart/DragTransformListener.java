package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Turns two-finger transforms into a TransformInfo for DragTouchListener.applyTransform.
 */
class DragTransformListener extends TransformListener {
	final DragTouchListener owner;
	private float lastX, lastY;
	/**
	 * The finger-to-finger vector at gesture start. Rotation is measured against it.
	 */
	private PointVector rotationTracker = new PointVector();

	DragTransformListener(DragTouchListener touchListener) {
		super();
		owner = touchListener;
	}

	// Initialize the incremental events.
	public boolean onTransformBegin(View view, MultiTouchDetector detector) {
		// Save touch location
		lastX = detector.getFocusX();
		lastY = detector.getFocusY();

		// Save relative finger location
		rotationTracker.set(detector.getVector());

		return true;
	}

	// Apply the transformation to the view.
	public boolean onTransform(View view, MultiTouchDetector detector) {
		TransformInfo info = new TransformInfo();

		// Determine the scaling event
		info.deltaScale = owner.scaleEnabled ? detector.getScaleFactor() : 1.0f;

		// Determine the rotation
		info.deltaAngle = owner.rotationEnabled ? PointVector.angleBetween(rotationTracker, detector.getVector()) : 0.0f;

		// Determine the translation
		info.deltaX = owner.translationEnabled ? detector.getFocusX() - lastX : 0.0f;
		info.deltaY = owner.translationEnabled ? detector.getFocusY() - lastY : 0.0f;

		// Apply transformation to the view
		info.pivotX = lastX;
		info.pivotY = lastY;
		info.minScale = owner.minScale;
		info.maxScale = owner.maxScale;
		DragTouchListener.applyTransform(view, info);

		return false;
	}
}
