package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Core shared by the touch views: the image matrix, kept inside the view, where zoom 1 shows the
 * whole image fitted and centred. Each subclass keeps the zoom, state and listener fields its
 * helpers read.
 */
abstract class PanZoomImageView extends ImageView {

	Context context;
	Matrix matrix = new Matrix();
	float[] matrixValues = new float[9];
	int viewWidth;
	int viewHeight;
	GestureDetector gestureDetector;
	ScaleGestureDetector scaleDetector;
	GestureDetector.OnDoubleTapListener doubleTapListener;

	PanZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// MATRIX is required: the other scale types ignore the matrix set by place and scaleBy.
		setScaleType(ScaleType.MATRIX);
	}

	/**
	 * The touch helper gets every event and passes it to both detectors first.
	 */
	void listen(GestureDetector.OnGestureListener gestures, ScaleGestureDetector.OnScaleGestureListener scales,
			OnTouchListener touches) {
		gestureDetector = new GestureDetector(context, gestures);
		scaleDetector = new ScaleGestureDetector(context, scales);
		setOnTouchListener(touches);
	}

	/**
	 * Once the view has a size and an image, shows the zoom held back for layout, or else fits the
	 * image.
	 */
	abstract void applyZoom();

	boolean isReady() {
		// Size and drawable must both exist before any matrix math, which divides by them.
		return viewWidth > 0 && viewHeight > 0 && getDrawable() != null;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = w;
		viewHeight = h;
		// Both a size change and a new image call applyZoom, since either one may arrive last.
		applyZoom();
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		applyZoom();
	}

	float getImageWidth() {
		matrix.getValues(matrixValues);
		// Matrix scale times intrinsic width: a 1000 px wide image at scale 0.5 shows 500 px.
		return matrixValues[Matrix.MSCALE_X] * getDrawable().getIntrinsicWidth();
	}

	float getImageHeight() {
		matrix.getValues(matrixValues);
		return matrixValues[Matrix.MSCALE_Y] * getDrawable().getIntrinsicHeight();
	}

	/**
	 * Fits the image, zooms it and puts its point (focusX, focusY), in fractions of the image, at the
	 * view centre. Returns the zoom.
	 */
	float place(float zoom, float focusX, float focusY) {
		Drawable image = getDrawable();
		// The fit scale is the smaller ratio, so the whole image shows: a 1000x500 image in a
		// 500x500 view gets 0.5 at zoom 1.
		float scale = zoom * Math.min((float) viewWidth / image.getIntrinsicWidth(),
				(float) viewHeight / image.getIntrinsicHeight());
		matrix.setScale(scale, scale);
		// getImageWidth reads the matrix just set, so the offsets use the new scale.
		matrix.postTranslate(viewWidth / 2f - focusX * getImageWidth(), viewHeight / 2f - focusY * getImageHeight());
		// Done before setImageMatrix, so a focus near an edge is pulled back in before anything is
		// drawn.
		fixTranslation();
		setImageMatrix(matrix);
		return zoom;
	}

	/**
	 * The image point at the view centre, in fractions of the image.
	 */
	PointF focus() {
		matrix.getValues(matrixValues);
		float transX = matrixValues[Matrix.MTRANS_X];
		float transY = matrixValues[Matrix.MTRANS_Y];
		// Undoes place's translation, so place with the same zoom and this focus gives back the
		// same view unless fixTranslation moved it.
		return new PointF((viewWidth / 2f - transX) / getImageWidth(), (viewHeight / 2f - transY) / getImageHeight());
	}

	/**
	 * Scales by factor about the focus and returns the new zoom; with clamp it stays within min..max.
	 */
	float scaleBy(float zoom, float factor, float focusX, float focusY, boolean clamp, float min, float max) {
		// Without clamp, the zoom can go below min or above max.
		float target = clamp ? Math.max(min, Math.min(zoom * factor, max)) : zoom * factor;
		// The step target/zoom is relative, so the matrix scale and the returned zoom stay in
		// step.
		matrix.postScale(target / zoom, target / zoom, focusX, focusY);
		fixTranslation();
		return target;
	}

	/**
	 * Keeps the image inside the view: centred on an axis where it is smaller than the view, covering
	 * the view where it is larger.
	 */
	void fixTranslation() {
		matrix.getValues(matrixValues);
		float transX = matrixValues[Matrix.MTRANS_X];
		float transY = matrixValues[Matrix.MTRANS_Y];
		matrix.postTranslate(fix(transX, viewWidth, getImageWidth()), fix(transY, viewHeight, getImageHeight()));
	}

	private static float fix(float trans, float viewSize, float imageSize) {
		// E.g. view 500, image 800: trans 100 gives target 0, trans -400 gives -300. An image of
		// 300 gets 100 and is centred.
		float target = imageSize <= viewSize ? (viewSize - imageSize) / 2
				: Math.max(viewSize - imageSize, Math.min(trans, 0));
		return target - trans;
	}

	/**
	 * A drag moves the image along an axis only where the image is larger than the view.
	 */
	float clampTranslation(float delta, float viewSize, float imageSize) {
		return imageSize <= viewSize ? 0 : delta;
	}

	static void postRunnable(PanZoomImageView view, Runnable runnable) {
		// Runs on the next animation frame, not right away.
		view.postOnAnimation(runnable);
	}
}
