/*
 * Opens the text colour panel, creating its ColorAdapter on the first tap and keeping it on the
 * activity for later taps.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

import com.lib.takeimage.ColorAdapter;

/**
 * Shows the text colour grid (gv1), filling it on first use.
 */
class TextColorButtonListener implements View.OnClickListener {
    final TextEditActivity owner;

    TextColorButtonListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The null check keeps a single adapter, so gv1 gets its adapter only once.
        if (owner.colorAdapter == null) {
            owner.colorAdapter = new ColorAdapter(owner, owner);
            owner.gv1.setAdapter(owner.colorAdapter);
        }
        owner.showPanel(owner.colorButton, owner.gv1);
    }
}
