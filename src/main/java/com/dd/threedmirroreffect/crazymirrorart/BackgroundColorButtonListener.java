package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

import com.lib.takeimage.PaletteAdapter;

/**
 * Shows the background colour grid (gv2), filling it on first use, with the alpha bar.
 */
class BackgroundColorButtonListener implements View.OnClickListener {
    final TextEditActivity owner;

    BackgroundColorButtonListener(TextEditActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Built on the first tap only and kept on the activity, so later taps reuse the same
        // adapter and grid contents.
        if (owner.paletteAdapter == null) {
            owner.paletteAdapter = new PaletteAdapter(owner, owner);
            owner.gv2.setAdapter(owner.paletteAdapter);
        }
        owner.showPanel(owner.backgroundColorButton, owner.gv2);
        owner.seekBar.setVisibility(View.VISIBLE);
    }
}
