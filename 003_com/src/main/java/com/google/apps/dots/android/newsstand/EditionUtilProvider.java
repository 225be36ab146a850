/*
 * Returns the holder's edition util through the memoized component holder;
 * DependenciesImpl.getEditionUtilShim returns the same object under the shim type.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class EditionUtilProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public EditionUtilProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getEditionUtil();
    }
}
