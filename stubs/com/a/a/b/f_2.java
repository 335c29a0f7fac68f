/* Stand-in for Universal Image Loader's DisplayImageOptions.Builder under its obfuscated names. */
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class f_2 extends DisplayImageOptions.Builder {

	/** showStubImage */
	public f_2 a(int imageRes) {
		showStubImage(imageRes);
		return this;
	}

	/** showImageOnLoading */
	public f_2 b(int imageRes) {
		showImageOnLoading(imageRes);
		return this;
	}

	/** showImageForEmptyUri */
	public f_2 c(int imageRes) {
		showImageForEmptyUri(imageRes);
		return this;
	}

	/** showImageOnFail */
	public f_2 d(int imageRes) {
		showImageOnFail(imageRes);
		return this;
	}

	/** cacheInMemory */
	public f_2 a() {
		cacheInMemory(true);
		return this;
	}

	/** cacheOnDisk */
	public f_2 b() {
		cacheOnDisk(true);
		return this;
	}

	/** imageScaleType */
	public f_2 a(ImageScaleType scaleType) {
		imageScaleType(scaleType);
		return this;
	}

	/** build */
	public d_2 c() {
		return new d_2(build());
	}
}
