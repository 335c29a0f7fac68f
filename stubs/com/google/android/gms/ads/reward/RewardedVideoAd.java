/* Stand-in for the ad service's rewarded video: never loads and never rewards. */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * A class here; the library declares RewardedVideoAd as an interface.
 */
public class RewardedVideoAd {

	public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
	}

	public void loadAd(String adUnitId, AdRequest request) {
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
