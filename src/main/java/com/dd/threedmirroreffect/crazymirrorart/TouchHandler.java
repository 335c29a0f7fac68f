/*
 * Handles every touch on a SimpleTouchImageView. Each event goes first to the view's gesture and
 * scale detectors; then, unless a pinch is under way, a one-finger drag moves the image matrix.
 * After each event the matrix is applied, any user touch listener is called, and the zoom listener
 * is notified.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class TouchHandler implements View.OnTouchListener {

	final SimpleTouchImageView owner;
	private PointF lastPoint;

	TouchHandler(final SimpleTouchImageView owner) {
		this.owner = owner;
		lastPoint = new PointF();
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		owner.gestureDetector.onTouchEvent(motionEvent);
		owner.scaleDetector.onTouchEvent(motionEvent);
		PointF pointF = new PointF(motionEvent.getX(), motionEvent.getY());
		// In ZOOM or ANIMATE_ZOOM state the down, move and up handling is skipped; a down during a
		// fling cancels the fling and starts a drag.
		if (owner.state == ZoomState.NONE || owner.state == ZoomState.DRAG || owner.state == ZoomState.FLING) {
			switch (motionEvent.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastPoint.set(pointF);
				if (owner.flingRunnable != null) {
					owner.flingRunnable.cancel();
				}
				owner.setState(ZoomState.DRAG);
				break;

			case MotionEvent.ACTION_MOVE:
				if (owner.state == ZoomState.DRAG) {
					float deltaX = pointF.x - lastPoint.x;
					float deltaY = pointF.y - lastPoint.y;
					deltaX = owner.clampTranslation(deltaX, owner.viewWidth, owner.getImageWidth());
					deltaY = owner.clampTranslation(deltaY, owner.viewHeight, owner.getImageHeight());
					owner.matrix.postTranslate(deltaX, deltaY);
					owner.fixTranslation();
					// lastPoint moves only while dragging, so each move applies just the motion
					// since the previous event.
					lastPoint.set(pointF.x, pointF.y);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				owner.setState(ZoomState.NONE);
				break;
			}
		}

		// The matrix is applied after every event, including those handled only by the detectors,
		// so matrix changes made there are shown too.
		owner.setImageMatrix(owner.matrix);

		// user-defined OnTouchListener
		if (owner.userTouchListener != null) {
			owner.userTouchListener.onTouch(view, motionEvent);
		}

		// OnTouchImageViewListener is set: TouchImageView dragged by user.
		if (owner.zoomListener != null) {
			owner.zoomListener.onZoomChanged();
		}

		// indicate event was handled
		return true;
	}

}
