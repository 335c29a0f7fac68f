/*
 * Gives one fling interface over two scroller classes: the older Scroller below Gingerbread, and
 * OverScroller from Gingerbread on. The choice is made once in the constructor and recorded in
 * legacy. Every method branches on that flag, so only the matching field is ever non-null.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class ScrollerCompat {

    Scroller scroller;

    OverScroller overScroller;

    boolean legacy;

    final ZoomableImageView owner;

    public ScrollerCompat(ZoomableImageView owner, Context context) {
        this.owner = owner;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            legacy = true;
            scroller = new Scroller(context);
        } else {
            legacy = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * The final position is clamped to minX..maxX and minY..maxY; passing equal min and max pins
     * that axis in place.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY,
            int minX, int maxX, int minY, int maxY) {
        if (legacy) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
                    minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX,
                    minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (legacy) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
        return legacy ? scroller.isFinished() : overScroller.isFinished();
    }

    /**
     * Returns true while the fling is still running. Each call also advances the position that
     * getCurrentX and getCurrentY then report.
     */
    public boolean computeOffset() {
        boolean result = false;
        if (legacy) {
            result = scroller.computeScrollOffset();
        } else {
            result = overScroller.computeScrollOffset();
        }
        return result;
    }

    public int getCurrentX() {
        return legacy ? scroller.getCurrX() : overScroller.getCurrX();
    }

    public int getCurrentY() {
        return legacy ? scroller.getCurrY() : overScroller.getCurrY();
    }
}
