/*
 * Returns the cache the component holder's disk cache manager holds when get runs, so a caller
 * receives the manager's current cache, not one fixed at construction.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DiskCacheProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DiskCacheProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDiskCacheManager().getDiskCache();
    }
}
