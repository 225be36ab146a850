/*
 * Returns the component holder's continuation request helper, the object
 * DependenciesImpl.getContinuationRequestHelper also returns, reading the memoized holder afresh
 * on each get.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class ContinuationRequestHelperProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public ContinuationRequestHelperProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getContinuationRequestHelper();
    }
}
