package com.lib.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;

/**
 * The PIP picture: the bottom (blurred) bitmap over the whole view, the frame with the top photo
 * in its window (or, without a frame, the photo fitted in the view), and the stickers on top.
 * Stickers, and in PIP style the frame, can be dragged; a tap is reported to the OnTapListener.
 */
public class StickerView extends View {
	private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final ArrayList<BitmapSticker> stickers = new ArrayList<BitmapSticker>();
	/**
	 * If the movement between down and up stays under this in both axes, the touch counts as a
	 * tap.
	 */
	private final int touchSlop;
	private Bitmap topBitmap, bottomBitmap;
	/** The top photo cut to the frame's window shape. */
	private Bitmap window;
	private PipFrame frame;
	private boolean pipStyle;
	private OnTapListener tapListener;
	/** The item under the finger, and the one being dragged (null when it may not move). */
	private Drawable touched, dragged;
	private int downX, downY, lastX, lastY;

	public StickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setTopBitmap(Bitmap bitmap) {
		topBitmap = bitmap;
		// The window is cut again whenever the photo or the frame changes. It needs both, and does
		// nothing until both are set.
		cutWindow();
	}

	public Bitmap getTopBitmap() {
		return topBitmap;
	}

	public void setBottomBitmap(Bitmap bitmap) {
		bottomBitmap = bitmap;
	}

	public void addFrame(PipFrame pipFrame) {
		frame = pipFrame;
		cutWindow();
	}

	/**
	 * Puts the frame's top-left corner at pos, in pixels or, when inPixels is false, in dp.
	 */
	public void setFramePosition(Context context, boolean inPixels, int[] pos) {
		place(frame, context, inPixels, pos);
	}

	/** In PIP style the frame can be dragged too. */
	public void setPipStyle(boolean pipStyle) {
		this.pipStyle = pipStyle;
	}

	public void addSticker(BitmapSticker sticker) {
		stickers.add(sticker);
	}

	/**
	 * Puts the last added sticker's top-left corner at pos, in pixels or, when inPixels is false,
	 * in dp.
	 */
	public void positionSticker(Context context, boolean inPixels, int[] pos) {
		// Must follow addSticker, because on an empty list get(-1) throws.
		place(stickers.get(stickers.size() - 1), context, inPixels, pos);
	}

	public void removeItem(Object item) {
		// Only stickers leave the list. Passing the frame or null leaves it as it is.
		stickers.remove(item);
		invalidate();
	}

	public void setOnTapListener(OnTapListener listener) {
		tapListener = listener;
	}

	/**
	 * The picture as shown, view-sized; null while there is no photo.
	 */
	public Bitmap getFinalBitmap() {
		if (topBitmap == null) {
			return null;
		}
		Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
		// Goes through draw, so the view's background is included along with onDraw's layers.
		draw(new Canvas(result));
		return result;
	}

	private static void place(BitmapDrawable item, Context context, boolean inPixels, int[] pos) {
		// For example, with inPixels false at density 3, pos (10, 20) becomes (30, 60).
		float unit = inPixels ? 1 : context.getResources().getDisplayMetrics().density;
		int x = Math.round(pos[0] * unit), y = Math.round(pos[1] * unit);
		// The bounds take the bitmap's pixel size, whatever the unit of pos.
		item.setBounds(x, y, x + item.getBitmap().getWidth(), y + item.getBitmap().getHeight());
	}

	/** Fills the frame's window shape with the top photo, scaled to cover it. */
	private void cutWindow() {
		if (frame == null || topBitmap == null) {
			return;
		}
		Bitmap shape = frame.top;
		window = Bitmap.createBitmap(shape.getWidth(), shape.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(window);
		canvas.drawBitmap(shape, 0, 0, null);
		Paint inside = new Paint(Paint.FILTER_BITMAP_FLAG);
		// SRC_IN keeps the photo only where the shape drawn just before is opaque, so the shape
		// must be drawn first.
		inside.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		// CROP makes the photo cover the whole window with no empty edges.
		canvas.drawBitmap(BitmapScaler.scale(topBitmap, shape.getWidth(), shape.getHeight(), ScaleMode.CROP),
				0, 0, inside);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bottomBitmap != null) {
			// Stretched to the view, without keeping the aspect ratio.
			canvas.drawBitmap(bottomBitmap, null, new Rect(0, 0, getWidth(), getHeight()), paint);
		}
		if (frame != null) {
			frame.draw(canvas);
			// The window is drawn at its own pixel size at the frame's top-left corner, so it
			// follows the frame when dragged.
			canvas.drawBitmap(window, frame.getBounds().left, frame.getBounds().top, paint);
		} else if (topBitmap != null) {
			Matrix fit = new Matrix();
			// CENTER keeps the aspect ratio and centres the photo.
			fit.setRectToRect(new RectF(0, 0, topBitmap.getWidth(), topBitmap.getHeight()),
					new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
			canvas.drawBitmap(topBitmap, fit, paint);
		}
		// Drawn last, in list order, so later stickers sit on top. itemAt relies on this order.
		for (BitmapSticker sticker : stickers) {
			sticker.draw(canvas);
		}
	}

	/** The topmost sticker at (x, y), else the frame if it is there, else null. */
	private Drawable itemAt(int x, int y) {
		// Searched from the end so the topmost drawn sticker wins.
		for (int i = stickers.size() - 1; i >= 0; i--) {
			if (stickers.get(i).getBounds().contains(x, y)) {
				return stickers.get(i);
			}
		}
		return frame != null && frame.getBounds().contains(x, y) ? frame : null;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX(), y = (int) event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			touched = itemAt(x, y);
			// Outside PIP style the frame can still be tapped, but it does not move.
			dragged = touched == frame && !pipStyle ? null : touched;
			downX = x;
			downY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragged != null) {
				Rect bounds = dragged.copyBounds();
				// Moves by the change since the previous event, not since the down event.
				bounds.offset(x - lastX, y - lastY);
				dragged.setBounds(bounds);
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			// Compares the total movement from the down event, so a drag that returns to near its
			// start still counts as a tap.
			if (tapListener != null && Math.abs(x - downX) < touchSlop && Math.abs(y - downY) < touchSlop) {
				tapListener.onTap(touched, new StickerTouchInfo(x, y));
			}
			break;
		}
		// Also updated on the down event, so the first move is measured from the touch point.
		lastX = x;
		lastY = y;
		// Returning true on the down event keeps the rest of the gesture coming to this view.
		return true;
	}
}
