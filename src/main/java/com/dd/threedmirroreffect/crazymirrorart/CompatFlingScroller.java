/*
 * Wraps one of two platform scrollers behind a single interface for the fling animation. Below
 * Gingerbread it creates a Scroller, otherwise an OverScroller, and records the choice in
 * useLegacyScroller. Every other method checks that flag and forwards its call to whichever
 * instance was created, so the field for the other kind stays null.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class CompatFlingScroller {

    final TouchImageView owner;
    boolean useLegacyScroller;
    Scroller scroller;
    OverScroller overScroller;

    public CompatFlingScroller(final TouchImageView owner, Context context) {
        this.owner = owner;
        int version = Build.VERSION.SDK_INT;
        // SDK_INT is read at run time, so the choice follows the device's platform level, not the
        // build target; TargetApi only tells lint to accept the OverScroller branch.
        if (version < Build.VERSION_CODES.GINGERBREAD) {
            this.useLegacyScroller = true;
            scroller = new Scroller(context);
        } else {
            this.useLegacyScroller = false;
            overScroller = new OverScroller(context);
        }
    }

    /**
     * Both platform fling methods take the same argument order: start, then velocity, then min and
     * max for each axis. Equal min and max pin that axis in place.
     */
    public void fling(final int startX, final int startY, final int velocityX, final int velocityY, final int minX, final int maxX, final int minY, final int maxY) {
        if (useLegacyScroller) {
            scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        } else {
            overScroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
        }
    }

    public void forceFinished(boolean finished) {
        if (useLegacyScroller) {
            scroller.forceFinished(finished);
        } else {
            overScroller.forceFinished(finished);
        }
    }

    public boolean isFinished() {
        if (useLegacyScroller) {
            return scroller.isFinished();
        } else {
            return overScroller.isFinished();
        }
    }

    /**
     * computeScrollOffset advances the animation to the current time and reports whether it is
     * still running; getCurrentX and getCurrentY then return the updated position.
     */
    public boolean computeScrollOffset() {
        boolean result;
        if (useLegacyScroller) {
            result = scroller.computeScrollOffset();
        } else {
            result = overScroller.computeScrollOffset();
        }
        return result;
    }

    public int getCurrentX() {
        int result;
        if (useLegacyScroller) {
            result = scroller.getCurrX();
        } else {
            result = overScroller.getCurrX();
        }
        return result;
    }

    public int getCurrentY() {
        int result;
        if (useLegacyScroller) {
            result = scroller.getCurrY();
        } else {
            result = overScroller.getCurrY();
        }
        return result;
    }

}
