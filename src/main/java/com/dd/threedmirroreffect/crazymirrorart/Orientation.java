/*
 * Mirror axis for FlipFragment.flip: HORIZONTAL mirrors left-right and VERTICAL mirrors
 * top-bottom.
 */
package com.dd.threedmirroreffect.crazymirrorart;

enum Orientation {
    HORIZONTAL,
    VERTICAL
}
