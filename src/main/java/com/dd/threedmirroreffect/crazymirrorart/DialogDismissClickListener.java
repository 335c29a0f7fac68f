/*
 * Click handler that closes the dialog it was built with and does nothing else.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    private final AlertDialog dialog;
    final MirrorEffectActivity owner;

    DialogDismissClickListener(MirrorEffectActivity owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
