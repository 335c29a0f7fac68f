package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Home's second option: like the first, but opens the picker through onClickNewPIPStyle.
 */
class SecondOptionClickListener extends FirstOptionClickListener {

    SecondOptionClickListener(MirrorMainActivity owner) {
        super(owner);
    }

    /**
     * Overrides only the target; the permission check in onClick still runs first.
     */
    @Override
    void open(View v) {
        this.owner.onClickNewPIPStyle(v);
    }
}
