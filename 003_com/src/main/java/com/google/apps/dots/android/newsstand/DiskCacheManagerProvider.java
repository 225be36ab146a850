/*
 * Returns the component holder's disk cache manager itself; DiskCacheProvider and
 * DependenciesImpl.getDiskCache go one step further and ask it for its current cache.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DiskCacheManagerProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DiskCacheManagerProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDiskCacheManager();
    }
}
