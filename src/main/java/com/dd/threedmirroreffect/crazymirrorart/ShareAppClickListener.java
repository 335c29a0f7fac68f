/*
 * Builds a plain-text message with the app name and its store address and offers it through the
 * system chooser.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.content.Intent;
import android.view.View;

/**
 * Shares a line of text with this app's store link through the system chooser.
 */
class ShareAppClickListener implements View.OnClickListener {
    final MirrorMainActivity owner;

    ShareAppClickListener(MirrorMainActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The link ends in the running app's package name, so it always leads to the installed
        // app's own store page.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, "Try " + ImageHolder.appName
                        + ": https://play.google.com/store/apps/details?id=" + this.owner.getPackageName());
        this.owner.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
