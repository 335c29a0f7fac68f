package com.dd.threedmirroreffect.crazymirrorart;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;

/**
 * The mirror editor as home opens it, and finger events on it, each 20 ms after the one before.
 */
final class Fingers {

    /** Opens the editor on a red picture of the given size, as home does after a pick. */
    static MirrorEffectActivity openEditor(int width, int height) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.RED);
        MirrorMainActivity.sourceBitmap = picture;
        return Robolectric.buildActivity(MirrorEffectActivity.class,
                new Intent().putExtra("image", "picture.png")).setup().visible().get();
    }

    /** Taps the thumbnail at a position of one of the editor's lists. */
    static void clickItem(MirrorEffectActivity editor, int listId, int position) {
        ViewGroup row = (ViewGroup) ((ViewGroup) ((ViewGroup) editor.findViewById(listId)).getChildAt(0)).getChildAt(0);
        row.getChildAt(position).findViewById(R.id.item_edit_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clock for every event sent. It starts at the current uptime and only ever moves forward.
     */
    private long time = SystemClock.uptimeMillis();

    /** One event with the fingers at (x0, y0, x1, y1, ..). */
    void send(View view, int action, float... xy) {
        // An odd trailing coordinate is dropped. Pointer ids run from 0 to n-1 in argument order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] points = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            points[i] = new MotionEvent.PointerCoords();
            points[i].x = xy[2 * i];
            points[i].y = xy[2 * i + 1];
            points[i].pressure = 1;
            points[i].size = 1;
        }
        // Each event lands 20 ms after the one before. drag and doubleTap add their extra gaps on
        // top of this.
        time += 20;
        MotionEvent event = MotionEvent.obtain(time, time, action, n, ids, points, 0, 0, 1, 1, 0, 0, 0, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * One finger moved by (dx, dy) in four steps stepMillis apart, then lifted: held still first
     * when slow, or flung when quick.
     */
    void drag(View view, float x, float y, float dx, float dy, long stepMillis) {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        for (int i = 1; i <= 4; i++) {
            // The 20 ms that send adds is taken off here, so moves land stepMillis apart. For
            // example, a stepMillis of 100 adds 80 here and 20 in send.
            time += stepMillis - 20;
            send(view, MotionEvent.ACTION_MOVE, x + dx * i / 4, y + dy * i / 4);
        }
        // A slow drag rests 300 ms and repeats its last point before lifting, so the lift carries
        // no speed. A quick one lifts at once, as a fling.
        if (stepMillis > 20) {
            time += 300;
            send(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        }
        send(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }

    /** Two quick taps at (x, y), the second 60 ms after the first is lifted. */
    void doubleTap(View view, float x, float y) {
        for (int i = 0; i < 2; i++) {
            send(view, MotionEvent.ACTION_DOWN, x, y);
            send(view, MotionEvent.ACTION_UP, x, y);
            // With send's own 20 ms, the next down comes 60 ms after this up.
            time += 40;
        }
    }

    /**
     * Two fingers on either side of (x, y) spread from one span to another while the line through
     * them turns from one angle (degrees, clockwise on screen) to another.
     */
    void pinch(View view, float x, float y, float fromSpan, float toSpan, float fromDegrees, float toDegrees) {
        float[] xy = at(x, y, fromSpan, fromDegrees);
        send(view, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        // The second finger goes down as pointer index 1, shifted into the action's index bits.
        // Both fingers are sent.
        send(view, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, xy);
        for (int i = 1; i <= 8; i++) {
            // Span and angle move evenly over eight steps. For example, a span from 100 to 300 is
            // 125 after step one.
            xy = at(x, y, fromSpan + (toSpan - fromSpan) * i / 8, fromDegrees + (toDegrees - fromDegrees) * i / 8);
            send(view, MotionEvent.ACTION_MOVE, xy);
        }
        send(view, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, xy);
        send(view, MotionEvent.ACTION_UP, xy[0], xy[1]);
    }

    private static float[] at(float x, float y, float span, float degrees) {
        // Each finger sits half the span from the centre. At 0 degrees with span 100, the fingers
        // are at (x-50, y) and (x+50, y). Screen y grows downward, which is why the angle turns
        // clockwise.
        float dx = (float) Math.cos(Math.toRadians(degrees)) * span / 2;
        float dy = (float) Math.sin(Math.toRadians(degrees)) * span / 2;
        return new float[] {x - dx, y - dy, x + dx, y + dy};
    }
}
