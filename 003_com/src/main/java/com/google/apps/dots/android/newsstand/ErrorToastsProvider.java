/*
 * Gives the error toasts object from DependenciesImpl's memoized component holder, read anew on
 * every get; the first read builds the holder.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class ErrorToastsProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public ErrorToastsProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getErrorToasts();
    }
}
