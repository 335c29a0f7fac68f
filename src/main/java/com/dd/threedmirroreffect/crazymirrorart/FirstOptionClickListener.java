package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Home's first option: once storage permission is granted, opens the picker for the mirror
 * editor. The other options extend it and override open.
 */
class FirstOptionClickListener implements View.OnClickListener {
    final MirrorMainActivity owner;

    FirstOptionClickListener(MirrorMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Without permission the tap does nothing here and is not retried once permission comes,
        // so the user taps again.
        if (this.owner.checkStoragePermission()) {
            open(v);
        }
    }

    void open(View v) {
        this.owner.onBitEffectClick(v);
    }
}
