/*
 * Click handler that closes the ExitAdActivity it was created with.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final ExitAdActivity activity;

    FinishClickListener(ExitAdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
