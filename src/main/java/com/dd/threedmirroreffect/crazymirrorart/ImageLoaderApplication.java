/*
 * Configures the process-wide ImageLoader singleton once, when the application is created, so
 * image loads anywhere in the app use these defaults.
 */
package com.dd.threedmirroreffect.crazymirrorart;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class ImageLoaderApplication extends Application
{
  @Override
  public void onCreate()
  {
    super.onCreate();
    // This sets up five loader threads at priority 4. The last memoryCache call on the builder
    // passes an LruMemoryCache of 10485760 bytes (10 × 1024 × 1024). Disk cache file names come
    // from hash codes of the image URIs. By default each display shows R.drawable.image_loader_1
    // while loading and caches the image in memory and on disk.
    ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(5).threadPriority(4).denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache()).memoryCache(new LruMemoryCache(10485760)).diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).defaultDisplayImageOptions(new DisplayImageOptions.Builder().showStubImage(R.drawable.image_loader_1).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build()).build());
  }
}
