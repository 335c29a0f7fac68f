/*
 * Asks the owning activity to load a new interstitial each time the current ad is closed, so one
 * is ready for the next show.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
    final MirrorEffectActivity owner;

    AdClosedListener(MirrorEffectActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClosed() {
        this.owner.loadInterstitial();
    }
}
