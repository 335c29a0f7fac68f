package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the publisher's page in the store, searched by ImageHolder.appName; used by the home and
 * share screens.
 */
public class MoreAppsClickListener implements View.OnClickListener {
    final Activity owner;

    public MoreAppsClickListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // market: URIs need a store app; with none, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        this.owner.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://search?q=pub:" + ImageHolder.appName)));
    }
}
