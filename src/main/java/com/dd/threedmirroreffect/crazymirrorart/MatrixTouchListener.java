/*
 * Drives one-finger panning for a TouchImageView. Every event goes first to the view's gesture and
 * scale detectors. A drag then moves the image matrix, but only while the state is NONE, DRAG or
 * FLING, so a ZOOM state pauses panning. After each event the matrix is pushed to the view, and
 * the view's touch listener and zoom callback run.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class MatrixTouchListener implements View.OnTouchListener { 
	
	final TouchImageView touchImage;
	
    MatrixTouchListener(TouchImageView touchImage) {
      this.touchImage = touchImage;
      lastPoint = new PointF();
    }

    private PointF lastPoint;

    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The detectors run before the state check, so a scale that begins in this same event has
        // already set ZOOM and skips the pan below.
        touchImage.gestureDetector.onTouchEvent(motionEvent);
        touchImage.scaleDetector.onTouchEvent(motionEvent);
        PointF currentPoint = new PointF(motionEvent.getX(), motionEvent.getY());
        if(touchImage.state == TouchState.NONE ||  touchImage.state == TouchState.DRAG || touchImage.state == TouchState.FLING){
        	// getAction is compared unmasked, so ACTION_POINTER_UP matches only when its pointer
        	// index bits are zero.
        	switch(motionEvent.getAction()){
        	case MotionEvent.ACTION_DOWN: //first finger down only
                lastPoint.set(currentPoint);
                // Touching down stops any running fling before the drag starts.
                if(touchImage.flingRunnable != null)
                	touchImage.flingRunnable.cancel();
                touchImage.setState(TouchState.DRAG);
                break;
        	
        	case MotionEvent.ACTION_MOVE: //first finger panning
        		if(touchImage.state == TouchState.DRAG){
                    // Each move passes the finger's travel since the previous event, with the view
                    // and image sizes, to clampDelta; for example, moving from x 100 to x 112
                    // gives a raw delta of 12.
                    float deltaX = touchImage.clampDelta(currentPoint.x - lastPoint.x, touchImage.viewWidth, touchImage.getImageWidth());
                    float deltaY = touchImage.clampDelta(currentPoint.y - lastPoint.y, touchImage.viewHeight,touchImage.getImageHeight());
                    touchImage.matrix.postTranslate(deltaX, deltaY);
                    touchImage.updateBounds();
                    // Storing the current point keeps each delta incremental: moves to 112 and
                    // then 120 give raw deltas of 12 and 8.
                    lastPoint.set(currentPoint.x, currentPoint.y);
        		}
        		break;
        	
        	case MotionEvent.ACTION_UP:
        	case MotionEvent.ACTION_POINTER_UP:
        		touchImage.setState(TouchState.NONE);
        		break;
        		
        	}
        }
        // The matrix is applied after every event, whatever the state.
        touchImage.setImageMatrix(touchImage.matrix);
        if (touchImage.touchListener != null)
           touchImage.touchListener.onTouch(view, motionEvent);
        // onZoomEnd fires after every touch event, so listeners that sync another pane also run
        // while panning.
        if (touchImage.zoomCallback != null)
           touchImage.zoomCallback.onZoomEnd();
        return true;
    }

}
