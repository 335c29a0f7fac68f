/* Stand-in for Universal Image Loader's WeakMemoryCache under its obfuscated name. */
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;

public class d extends WeakMemoryCache {
}
