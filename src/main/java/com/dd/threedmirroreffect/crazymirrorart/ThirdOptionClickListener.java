package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Home's third option: like the first, but opens the picker through onFilter.
 */
class ThirdOptionClickListener extends FirstOptionClickListener {

    ThirdOptionClickListener(MirrorMainActivity owner) {
        super(owner);
    }

    /**
     * Only the opening step differs from FirstOptionClickListener.
     */
    @Override
    void open(View v) {
        this.owner.onFilter(v);
    }
}
