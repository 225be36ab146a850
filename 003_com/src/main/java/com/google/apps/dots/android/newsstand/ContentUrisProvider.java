/*
 * Returns the holder's content URIs, the same object DependenciesImpl.getNSContentUris returns, by
 * reading the memoized component holder on every get call.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class ContentUrisProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public ContentUrisProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getContentUris();
    }
}
