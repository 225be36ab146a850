/*
 * Hands out the holder's dots header helper through DependenciesImpl.stingSingletons on each get
 * call; the first read in the application builds the holder.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DotsHeaderHelperProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DotsHeaderHelperProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDotsHeaderHelper();
    }
}
