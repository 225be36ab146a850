/*
 * Returns the holder's NSPrimes object through DependenciesImpl.stingSingletons, reading the
 * memoized component holder again on every get call.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class NSPrimesProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public NSPrimesProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getNSPrimes();
    }
}
