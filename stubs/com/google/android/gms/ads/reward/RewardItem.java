/* Stand-in for the ad service's reward: none is ever given. */
package com.google.android.gms.ads.reward;

/**
 * Declares none of the library's getters, getAmount and getType.
 */
public interface RewardItem {
}
