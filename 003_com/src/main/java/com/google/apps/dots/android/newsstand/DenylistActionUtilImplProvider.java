/*
 * Gives the holder's denylist action util impl on every get call; DependenciesImpl returns this
 * same object from both getDenylistActionUtil and getDenylistActionUtilImpl.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class DenylistActionUtilImplProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public DenylistActionUtilImplProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getDenylistActionUtilImpl();
    }
}
