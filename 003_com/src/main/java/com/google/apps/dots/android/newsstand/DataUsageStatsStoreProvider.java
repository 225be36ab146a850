/*
 * Hands out the data usage stats store from the shared memoized component holder on each get call;
 * the provider itself keeps only the DependenciesImpl reference.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DataUsageStatsStoreProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DataUsageStatsStoreProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDataUsageStatsStore();
    }
}
