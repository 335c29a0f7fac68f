/*
 * Receives the position of the tapped entry in RatioAdapter.ratios.
 */
package com.dd.threedmirroreffect.crazymirrorart;

public interface RatioSelectListener {
    void onRatioSelected(int position);
}
