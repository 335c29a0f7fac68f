package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's store page; used by the home and share screens.
 */
public class RateUsClickListener implements View.OnClickListener {
    final Activity owner;

    public RateUsClickListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The package name is read at tap time, so the page shown follows the id this build runs
        // as.
        this.owner.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + this.owner.getPackageName())));
    }
}
