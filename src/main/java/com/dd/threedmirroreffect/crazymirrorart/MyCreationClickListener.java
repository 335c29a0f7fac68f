package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Intent;
import android.view.View;

import com.lib.takeimage.ShareActivity;

/**
 * Opens the share screen, which shows the last saved creation (the "path" it reads from its
 * preferences).
 */
class MyCreationClickListener implements View.OnClickListener {
    final MirrorMainActivity owner;

    MyCreationClickListener(MirrorMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // No extras are sent, so the creation to show must already be recorded where the share
        // screen reads it.
        this.owner.startActivity(new Intent(this.owner, ShareActivity.class));
    }
}
