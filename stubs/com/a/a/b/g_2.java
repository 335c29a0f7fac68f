/* Stand-in for Universal Image Loader's ImageLoader under its obfuscated names: a() is the shared loader, a(config) inits it, a(uri, view, options[, listener]) displays the image. */
package com.a.a.b;

import android.widget.ImageView;

import com.a.a.b.f.c;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g_2 extends ImageLoader {

	private static final g_2 instance = new g_2();

	public static g_2 a() {
		return instance;
	}

	public void a(ImageLoaderConfiguration configuration) {
		init(configuration);
	}

	public void a(String uri, ImageView imageView, d_2 options) {
		displayImage(uri, imageView, options.options);
	}

	public void a(String uri, ImageView imageView, d_2 options, c listener) {
		displayImage(uri, imageView, options.options, listener);
	}
}
