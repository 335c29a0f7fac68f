/*
 * Extends PointF with in-place scaling to unit length and a signed angle, in degrees, from a to b;
 * angleBetween rescales both arguments.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.graphics.PointF;

public class PointVector extends PointF {

    public void normalize() {

        float length = (float) Math.sqrt(x * x + y * y);
        x = x / length;
        y = y / length;
    }

    public static float angleBetween(PointVector a, PointVector b) {

        a.normalize();
        b.normalize();

        // a=(1,0), b=(0,1) gives 90 - 0 = 90. The difference is not wrapped, so results lie
        // between -360 and 360.
        return (float) (180 / Math.PI * (Math.atan2(b.y, b.x) - Math
                .atan2(a.y, a.x)));
    }
}
