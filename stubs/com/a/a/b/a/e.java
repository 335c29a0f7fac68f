/* Stand-in for Universal Image Loader's ImageScaleType under its obfuscated name: the one value called. */
package com.a.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public final class e {

	public static final ImageScaleType EXACTLY = ImageScaleType.EXACTLY;
}
