/*
 * Opens the font panel on each tap, building its FontAdapter from the activity's font index and
 * paths only on the first tap.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

import com.lib.takeimage.FontAdapter;

/**
 * Shows the font grid (gv9), filling it with fontPaths on first use.
 */
class FontButtonListener implements View.OnClickListener {
    final TextEditActivity owner;

    FontButtonListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The adapter is kept on the activity, so later taps reuse it and gv9 is set only once.
        if (owner.fontAdapter == null) {
            owner.fontAdapter = new FontAdapter(owner, owner.fontIndex, owner.fontPaths, owner);
            owner.gv9.setAdapter(owner.fontAdapter);
        }
        owner.showPanel(owner.fontButton, owner.gv9);
    }
}
