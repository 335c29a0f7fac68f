/* Stand-in for the ad service's request: carries nothing, as no ad ever loads. */
package com.google.android.gms.ads;

public class AdRequest {

	public static final String DEVICE_ID_EMULATOR = "";

	private AdRequest() {
	}

	public static class Builder {

		/**
		 * The id is dropped; the library's builder records it on the request.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public Builder tagForChildDirectedTreatment(boolean childDirected) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
