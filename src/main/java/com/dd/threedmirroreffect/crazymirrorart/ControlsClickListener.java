/*
 * Relays touch notices from a transform callback to the owning MirrorImageView, making its control
 * items visible again on each touch.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

class ControlsClickListener implements TransformCallback {

    final MirrorImageView owner;

    ControlsClickListener(MirrorImageView owner) {
        this.owner = owner;
    }

    @Override
    public void onViewTouched(View view) {
        owner.setControlItemsHidden(false);
    }
}
