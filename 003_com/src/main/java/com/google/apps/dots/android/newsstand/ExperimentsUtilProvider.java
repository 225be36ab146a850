/*
 * Returns the experiments util held by the memoized component holder, the same one
 * DependenciesImpl.getExperimentsUtil returns, by reading the holder on each call.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class ExperimentsUtilProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public ExperimentsUtilProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getExperimentsUtil();
    }
}
