package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An ImageView panned with one finger, pinch-zoomed and flung, whose zoom and scroll a paired view
 * can copy through setZoom.
 */
public class SimpleTouchImageView extends PanZoomImageView {

	ZoomState state = ZoomState.NONE;
	float currentZoom = 1;
	float minZoom = 1;
	float maxZoom = 3;
	FlingRunnable flingRunnable;
	View.OnTouchListener userTouchListener;
	OnZoomListener zoomListener;
	/** A zoom asked for before layout, shown once the view has its size. */
	ScaleParams pendingZoom;

	public SimpleTouchImageView(Context context) {
		this(context, null);
	}

	public SimpleTouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		listen(new GestureListener(this), new ScaleHandler(this), new TouchHandler(this));
	}

	/**
	 * The listener hears every touch event, pinch step and fling step.
	 */
	public void setOnTouchImageViewListener(OnZoomListener listener) {
		zoomListener = listener;
	}

	void setState(ZoomState state) {
		this.state = state;
	}

	/**
	 * The value scaleBy returns becomes the new currentZoom, with minZoom and maxZoom passed as
	 * its bounds.
	 */
	static void scaleImage(SimpleTouchImageView view, float factor, float focusX, float focusY, boolean clamp) {
		view.currentZoom = view.scaleBy(view.currentZoom, factor, focusX, focusY, clamp, view.minZoom, view.maxZoom);
	}

	/**
	 * Takes the other view's zoom and scroll, so that paired halves move together.
	 */
	public void setZoom(SimpleTouchImageView other) {
		// The other view's zoom is stored first. A view that is not ready yet keeps it in
		// pendingZoom until a later applyZoom finds it ready.
		PointF focus = other.focus();
		pendingZoom = new ScaleParams(this, other.currentZoom, focus.x, focus.y, other.getScaleType());
		applyZoom();
	}

	@Override
	void applyZoom() {
		// With nothing pending, the view resets to zoom 1 about the centre focus (.5, .5). A
		// pending zoom is used once, then cleared.
		if (isReady()) {
			currentZoom = pendingZoom == null ? place(1, .5f, .5f)
					: place(pendingZoom.scale, pendingZoom.focusX, pendingZoom.focusY);
			pendingZoom = null;
		}
	}
}
