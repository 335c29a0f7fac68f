package com.dd.threedmirroreffect.crazymirrorart;

import android.view.View;

/**
 * Closes the given activity on click.
 */
class FinishClickListener implements View.OnClickListener {
    final ClosableActivity activity;

    FinishClickListener(ClosableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
