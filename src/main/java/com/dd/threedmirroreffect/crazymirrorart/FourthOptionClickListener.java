package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Home's fourth option: like the first, but opens the picker through onMagicCamera.
 */
class FourthOptionClickListener extends FirstOptionClickListener {

    FourthOptionClickListener(MirrorMainActivity owner) {
        super(owner);
    }

    /**
     * Only the target changes; the storage permission check in onClick still runs first.
     */
    @Override
    void open(View v) {
        this.owner.onMagicCamera(v);
    }
}
