package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An ImageView panned with one finger, pinch-zoomed and flung, whose zoom and scroll a paired view
 * can copy through setZoom.
 */
public class TouchImageView extends PanZoomImageView {

	TouchState state = TouchState.NONE;
	float currentScale = 1;
	float minScale = 1;
	float maxScale = 3;
	CompatFlingRunnable flingRunnable;
	View.OnTouchListener touchListener;
	ZoomCallback zoomCallback;
	OnZoomListener zoomListener;
	/** A zoom asked for before layout, shown once the view has its size. */
	PendingZoom pendingZoom;

	public TouchImageView(Context context) {
		this(context, null);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		listen(new MirrorGestureListener(this), new ScaleListener(this), new MatrixTouchListener(this));
	}

	/**
	 * Touch events and pinch steps call zoomCallback and fling steps zoomListener: both reach the
	 * given listener.
	 */
	public void setOnTouchImageViewListener(final ZoomCallback listener) {
		// Each call replaces both fields, so only the last listener set is heard.
		zoomCallback = listener;
		// Fling steps report through OnZoomListener. The wrapper routes them to the same
		// listener's onZoomEnd.
		zoomListener = new OnZoomListener() {
			@Override
			public void onZoomChanged() {
				listener.onZoomEnd();
			}
		};
	}

	/**
	 * Adapts the listener to ZoomCallback, which then sits behind both zoomCallback and
	 * zoomListener.
	 */
	public void setOnTouchImageViewListener(final OnMatrixChangedListener listener) {
		setOnTouchImageViewListener(new ZoomCallback() {
			@Override
			public void onZoomEnd() {
				listener.onMatrixChanged();
			}
		});
	}

	void setState(TouchState state) {
		this.state = state;
	}

	void zoomAt(float factor, float focusX, float focusY, boolean clamp) {
		currentScale = scaleBy(currentScale, factor, focusX, focusY, clamp, minScale, maxScale);
	}

	void startFling(Runnable fling) {
		// The fling runs on the view's next animation frame, not immediately.
		postOnAnimation(fling);
	}

	float clampDelta(float delta, float viewSize, float imageSize) {
		return clampTranslation(delta, viewSize, imageSize);
	}

	void updateBounds() {
		fixTranslation();
	}

	/**
	 * Takes the other view's zoom and scroll, so that paired halves move together.
	 */
	public void setZoom(TouchImageView other) {
		// The other view's zoom is stored first and kept until this view is ready.
		PointF focus = other.focus();
		pendingZoom = new PendingZoom(this, other.currentScale, focus.x, focus.y, other.getScaleType());
		applyZoom();
	}

	@Override
	void applyZoom() {
		// With nothing pending, the view resets to zoom 1 about the centre. A pending zoom is used
		// once, then cleared.
		if (isReady()) {
			currentScale = pendingZoom == null ? place(1, .5f, .5f)
					: place(pendingZoom.scale, pendingZoom.focusX, pendingZoom.focusY);
			pendingZoom = null;
		}
	}
}
