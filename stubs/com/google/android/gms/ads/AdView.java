/* Stand-in for the ad service's banner: an empty view; nothing ever loads. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class AdView extends BaseAdView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
