/*
 * Click handler that closes the dialog, clears the shared selection, and then opens
 * MirrorMainActivity in place of the owning activity.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

class DialogStartClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final MirrorEffectActivity owner;

    DialogStartClickListener(MirrorEffectActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            this.dialog.dismiss();
            ViewUtils.clearSelection();
            this.owner.startActivity(new Intent(this.owner, MirrorMainActivity.class));
            // Finishing after startActivity removes the owner from the back stack. Any exception
            // in these steps is caught and ignored.
            this.owner.finish();
        } catch (Exception e) {
        }
    }
}
