/*
 * Hands out the DiskCache owned by the provided DiskCacheManager instead of constructing one.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.newsstand.diskcache.DiskCacheManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainGNewsModule_GetDiskCacheFactory implements Factory {
    private final Provider diskCacheManagerProvider;

    public MainGNewsModule_GetDiskCacheFactory(Provider diskCacheManagerProvider) {
        this.diskCacheManagerProvider = diskCacheManagerProvider;
    }

    @Override
    public final DiskCache get() {
        DiskCache diskCache = ((DiskCacheManager) this.diskCacheManagerProvider.get()).getDiskCache();
        // getClass() throws a NullPointerException if the manager returns no cache, so this method
        // never returns null.
        diskCache.getClass();
        return diskCache;
    }
}
