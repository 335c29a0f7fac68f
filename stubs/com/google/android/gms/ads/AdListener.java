/* Stand-in for the ad service's listener: never called, as no ad ever loads. */
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
