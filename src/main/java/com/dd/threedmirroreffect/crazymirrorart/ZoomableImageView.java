package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An ImageView panned with one finger, pinch-zoomed and flung, whose zoom and scroll a paired view
 * can copy through setZoom.
 */
public class ZoomableImageView extends PanZoomImageView {

	ImageState state = ImageState.NONE;
	float currentScale = 1;
	float minScale = 1;
	float maxScale = 3;
	ZoomableFlingRunnable flingRunnable;
	View.OnTouchListener userTouchListener;
	/**
	 * Touch events, pinch steps and fling steps all call this one listener.
	 */
	OnMatrixChangedListener matrixChangedListener;
	/** A zoom asked for before layout, shown once the view has its size. */
	SavedState pendingZoom;

	public ZoomableImageView(Context context) {
		this(context, null);
	}

	public ZoomableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		listen(new ZoomableGestureListener(this), new ZoomableScaleListener(this), new ZoomableTouchListener(this));
	}

	/**
	 * The listener hears every touch event, pinch step and fling step.
	 */
	public void setOnTouchImageViewListener(OnMatrixChangedListener listener) {
		// Only one listener is kept. Each call replaces the previous one.
		matrixChangedListener = listener;
	}

	void setState(ImageState state) {
		this.state = state;
	}

	/**
	 * Scales the view's image by factor about the focus.
	 */
	static void scaleImage(ZoomableImageView view, float factor, float focusX, float focusY, boolean clamp) {
		// The value scaleBy returns becomes currentScale, bounded by minScale and maxScale.
		view.currentScale = view.scaleBy(view.currentScale, factor, focusX, focusY, clamp, view.minScale, view.maxScale);
	}

	/**
	 * These wrappers give the listeners names for fixTranslation and clampTranslation.
	 */
	void keepInBounds() {
		fixTranslation();
	}

	float getFixDragTrans(float delta, float viewSize, float imageSize) {
		return clampTranslation(delta, viewSize, imageSize);
	}

	/**
	 * Takes the other view's zoom and scroll, so that paired halves move together.
	 */
	public void setZoom(ZoomableImageView other) {
		// The other view's zoom is stored first and kept until this view is ready.
		PointF focus = other.focus();
		pendingZoom = new SavedState(this, other.currentScale, focus.x, focus.y, other.getScaleType());
		applyZoom();
	}

	@Override
	void applyZoom() {
		// With nothing pending, the view resets to scale 1 about the centre. A pending zoom is
		// used once, then cleared.
		if (isReady()) {
			currentScale = pendingZoom == null ? place(1, .5f, .5f)
					: place(pendingZoom.scale, pendingZoom.focusX, pendingZoom.focusY);
			pendingZoom = null;
		}
	}
}
