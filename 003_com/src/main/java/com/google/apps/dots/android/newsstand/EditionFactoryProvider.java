/*
 * Returns the edition factory from the memoized component holder, the same object
 * DependenciesImpl.getEditionFactory gives, reading the holder on each call.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class EditionFactoryProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public EditionFactoryProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getEditionFactory();
    }
}
