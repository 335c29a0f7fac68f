/*
 * When an ad is closed, asks the owning PipBlurActivity to load another interstitial ad.
 */
package com.lib.takeimage;

import com.google.android.gms.ads.AdListener;

class AdClosedListener extends AdListener {
	final PipBlurActivity owner;

	AdClosedListener(PipBlurActivity owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
