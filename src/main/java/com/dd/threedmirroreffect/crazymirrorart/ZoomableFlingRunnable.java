/*
 * Animates a fling of the owner's image by moving its matrix translation frame by frame. The
 * constructor puts the owner in FLING and starts a scroller from the current translation. Each run
 * step applies the movement since the previous step, keeps the image in bounds, pushes the matrix
 * to the view and reposts itself until the scroller finishes.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.Matrix;

class ZoomableFlingRunnable implements Runnable {

    final ZoomableImageView owner;

    int lastX;

    int lastY;

    ScrollerCompat scroller;

    ZoomableFlingRunnable(ZoomableImageView owner, int velocityX, int velocityY) {
        this.owner = owner;
        owner.setState(ImageState.FLING);
        scroller = new ScrollerCompat(owner, owner.context);
        owner.matrix.getValues(owner.matrixValues);
        int startX = (int) owner.matrixValues[Matrix.MTRANS_X];
        int startY = (int) owner.matrixValues[Matrix.MTRANS_Y];
        int minX, maxX, minY, maxY;

        // For a wider image, the translation may range from viewWidth - imageWidth up to 0; for
        // example, view 400 and image 1000 give -600..0. Otherwise min and max both equal the
        // start, so x does not move.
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

        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
                maxY);
        lastX = startX;
        lastY = startY;
    }

    public void cancel() {
        if (scroller != null) {
            owner.setState(ImageState.NONE);
            scroller.forceFinished(true);
        }
    }

    @Override
    public void run() {
        if (owner.matrixChangedListener != null) {
            owner.matrixChangedListener.onMatrixChanged();
        }

        if (scroller.isFinished()) {
            scroller = null;
            return;
        }

        if (scroller.computeOffset()) {
            int newX = scroller.getCurrentX();
            int newY = scroller.getCurrentY();
            // postTranslate is relative, so only the change since the last frame is applied.
            int transX = newX - lastX;
            int transY = newY - lastY;
            lastX = newX;
            lastY = newY;
            owner.matrix.postTranslate(transX, transY);
            owner.keepInBounds();
            owner.setImageMatrix(owner.matrix);
            ZoomableImageView.postRunnable(owner,this);
        }
    }
}
