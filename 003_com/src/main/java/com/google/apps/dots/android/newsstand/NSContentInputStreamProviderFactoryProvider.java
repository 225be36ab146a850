/*
 * Supplies the content input stream provider factory from DependenciesImpl's memoized component
 * holder, reading the holder on each get call; the first read anywhere builds it.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class NSContentInputStreamProviderFactoryProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public NSContentInputStreamProviderFactoryProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getNSContentInputStreamProviderFactory();
    }
}
