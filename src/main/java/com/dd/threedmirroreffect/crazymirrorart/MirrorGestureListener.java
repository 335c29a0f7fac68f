/*
 * Turns taps, flings and long presses on a TouchImageView into view actions. Double taps and
 * single taps are first offered to the view's doubleTapListener when one is set.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.GestureDetector;
import android.view.MotionEvent;

class MirrorGestureListener extends GestureDetector.SimpleOnGestureListener {
   final TouchImageView touchImage;

   MirrorGestureListener(TouchImageView touchImage) {
      super();
      this.touchImage = touchImage;
   }

   public boolean onDoubleTap(MotionEvent motionEvent) {
      boolean handled = false;
      // Even when the doubleTapListener handles the tap, the zoom below still runs if the state is
      // NONE.
      if (touchImage.doubleTapListener != null)
         handled = touchImage.doubleTapListener.onDoubleTap(motionEvent);
      if (touchImage.state == TouchState.NONE) {
         float targetScale;
         // This compares floats exactly, so only a scale equal to minScale zooms to maxScale; any
         // other scale, for example 1.5 between a min of 1 and a max of 3, returns to min.
         if (touchImage.currentScale == touchImage.minScale)
            targetScale = touchImage.maxScale;
         else
            targetScale = touchImage.minScale;
         // zoomAt takes a factor, not a target, so target divided by current is passed: going from
         // 1 to a max of 3 gives a factor of 3, and going back from 3 to 1 gives one third.
         touchImage.zoomAt(targetScale / touchImage.currentScale, motionEvent.getX(), motionEvent.getY(), true);
         handled = true;
      }
      return handled;
   }

   public boolean onDoubleTapEvent(MotionEvent e) {
      boolean flag = false;
      if (touchImage.doubleTapListener != null)
         flag = touchImage.doubleTapListener.onDoubleTapEvent(e);
      return flag;
   }

   public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
      if (touchImage.flingRunnable != null)
         touchImage.flingRunnable.cancel();
      // Each fling replaces the previous runnable, and its velocities are truncated to whole
      // pixels per second.
      touchImage.flingRunnable = new CompatFlingRunnable(touchImage, (int) velocityX, (int) velocityY);
      touchImage.startFling(touchImage.flingRunnable);
      return super.onFling(downEvent, moveEvent, velocityX, velocityY);
   }

   public void onLongPress(MotionEvent motionEvent) {
      touchImage.performLongClick();
   }

   public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
      boolean flag;
      // Without a doubleTapListener, a confirmed single tap becomes a normal click on the view.
      if (touchImage.doubleTapListener != null)
         flag = touchImage.doubleTapListener.onSingleTapConfirmed(motionEvent);
      else
         flag = touchImage.performClick();
      return flag;
   }
}
