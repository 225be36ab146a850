/*
 * Asks the DiskCacheManager for its DiskCache on each get() and refuses to return null. It is
 * typed as Factory<DiskCache>, so callers get the cache without a cast.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetDiskCacheFactory implements Factory<DiskCache> {
  private final Provider<DiskCacheManager> diskCacheManagerProvider;

  public DependenciesImpl_InstanceModule_GetDiskCacheFactory(
      Provider<DiskCacheManager> diskCacheManagerProvider) {
    this.diskCacheManagerProvider = diskCacheManagerProvider;
  }

  @Override
  public final DiskCache get() {
    // The manager is fetched from its provider on every call, and its getDiskCache() result is
    // passed straight through.
    DiskCache diskCache = diskCacheManagerProvider.get().getDiskCache();
    // If the manager reports no cache, this throws rather than injecting null.
    Preconditions.checkNotNullFromProvides$ar$ds(diskCache);
    return diskCache;
  }
}
