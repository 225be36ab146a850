/*
 * On every trim-memory level, both shared bitmap caches are emptied under their locks;
 * configuration changes and low-memory calls do nothing. Entries that are dropped are fetched
 * again through the retrievers on later requests.
 */
package com.google.android.libraries.onegoogle.imageloader;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

final class MemoryTrimCallbacks implements ComponentCallbacks2 {
  @Override
  public void onConfigurationChanged(Configuration newConfig) {}

  @Override
  public void onLowMemory() {}

  @Override
  public void onTrimMemory(int level) {
    synchronized (ImageLoaderLite.primaryImageCache) {
      ImageLoaderLite.primaryImageCache.clear();
    }

    synchronized (ImageLoaderLite.secondaryImageCache) {
      ImageLoaderLite.secondaryImageCache.clear();
    }
  }
}
