/*
 * Returns the database constants held by the component holder, the same object whose nsStoreUris
 * the pinner in DependenciesImpl is built with.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DatabaseConstantsProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DatabaseConstantsProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDatabaseConstants();
    }
}
