/* Stand-in for Universal Image Loader's ImageLoaderConfiguration.Builder under its obfuscated names. */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j extends ImageLoaderConfiguration.Builder {

	public j(Context context) {
		super(context);
	}

	/** threadPoolSize */
	public j a(int size) {
		threadPoolSize(size);
		return this;
	}

	/** threadPriority */
	public j b(int priority) {
		threadPriority(priority);
		return this;
	}

	/** denyCacheImageMultipleSizesInMemory */
	public j a() {
		denyCacheImageMultipleSizesInMemory();
		return this;
	}

	/** memoryCache */
	public j a(MemoryCache cache) {
		memoryCache(cache);
		return this;
	}

	/** diskCacheFileNameGenerator */
	public j a(FileNameGenerator generator) {
		diskCacheFileNameGenerator(generator);
		return this;
	}

	/** defaultDisplayImageOptions */
	public j a(d_2 options) {
		defaultDisplayImageOptions(options.options);
		return this;
	}

	/** build */
	public ImageLoaderConfiguration b() {
		return build();
	}
}
