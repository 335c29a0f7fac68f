package com.lib.takeimage;

import com.google.android.gms.ads.AdListener;

/**
 * Loads the next interstitial as soon as the current one is closed.
 */
class AdClosedListener extends AdListener {
	final PipBlurActivity owner;

	AdClosedListener(PipBlurActivity PipBlurBgImageActivity) {
		super();
		owner = PipBlurBgImageActivity;
	}

	@Override
	public void onAdClosed() {
		owner.loadInterstitialAd();
	}
}
