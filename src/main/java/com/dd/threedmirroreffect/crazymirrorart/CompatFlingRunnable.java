/*
 * Animates a fling of a TouchImageView's image. The constructor puts the view in FLING state and
 * starts a CompatFlingScroller from the matrix's current translation. Each run reads the
 * scroller's new position, shifts the matrix by the difference from the last position, corrects it
 * with fixTranslation, and posts itself again until the scroller finishes. cancel stops the fling
 * early and sets the state back to NONE.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Matrix;

class CompatFlingRunnable implements Runnable {

    final TouchImageView owner;
    CompatFlingScroller scroller;
    int lastX;
    int lastY;

    CompatFlingRunnable(final TouchImageView owner, int velocityX, int velocityY) {
        this.owner = owner;
        owner.setState(TouchState.FLING);
        scroller = new CompatFlingScroller(owner, owner.context);
        owner.matrix.getValues(owner.matrixValues);

        int startX = (int) owner.matrixValues[Matrix.MTRANS_X];
        int startY = (int) owner.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // The bounds let the image travel only far enough to keep the view covered: for a
        // 400-pixel view and a 1000-pixel image, minX is -600 and maxX is 0. An image no wider
        // than the view gets minX and maxX equal to startX, so it cannot move sideways.
        if (owner.getImageWidth() > owner.viewWidth) {
            minX = owner.viewWidth - (int) owner.getImageWidth();
            maxX = 0;

        } else {
            minX = maxX = startX;
        }

        if (owner.getImageHeight() > owner.viewHeight) {
            minY = owner.viewHeight - (int) owner.getImageHeight();
            maxY = 0;

        } else {
            minY = maxY = startY;
        }

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            owner.setState(TouchState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (owner.zoomListener != null) {
            owner.zoomListener.onZoomChanged();
        }
        // Once the scroller has finished, it is dropped and the runnable is not posted again,
        // which ends the loop; the listener above has still been told once more.
        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeScrollOffset()) {
            int newX = scroller.getCurrentX();
            int newY = scroller.getCurrentY();
            // postTranslate adds to the current translation, so only the change since the last
            // frame is applied; lastX and lastY carry the position forward.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            owner.matrix.postTranslate(transX, transY);
            owner.fixTranslation();
            owner.setImageMatrix(owner.matrix);
            TouchImageView.postRunnable(owner, this);
        }
    }
}
