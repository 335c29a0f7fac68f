/*
 * Lets FlingRunnable drive a fling through one API on any platform level. The constructor creates
 * a Scroller below Gingerbread and an OverScroller otherwise, and sets useLegacyScroller to match.
 * Each method then forwards its call to the instance that exists; the other field stays null.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;
import android.widget.Scroller;

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
class FlingScroller {

	final SimpleTouchImageView owner;
	boolean useLegacyScroller;
	Scroller scroller;
	OverScroller overScroller;

	public FlingScroller(final SimpleTouchImageView owner, Context context) {
		this.owner = owner;
		int version = Build.VERSION.SDK_INT;
		// SDK_INT is the device's level at run time, so the same build picks the right scroller on
		// each device.
		if (version < Build.VERSION_CODES.GINGERBREAD) {
			this.useLegacyScroller = true;
			scroller = new Scroller(context);
		} else {
			this.useLegacyScroller = false;
			overScroller = new OverScroller(context);
		}
	}

	/**
	 * The position is kept within the given bounds, and equal min and max hold that axis still.
	 */
	public void fling(final int startX, final int startY, final int velocityX, final int velocityY, final int minX, final int maxX, final int minY,
			final int maxY) {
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
	 * Advances the animation to now and reports whether it still runs; the getters then return the
	 * new position.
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
