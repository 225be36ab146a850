/*
 * Hands out the holder's account menu action bridge on every get call, through DependenciesImpl's
 * memoized singletons, which the first call anywhere builds.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class AccountMenuActionBridgeProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public AccountMenuActionBridgeProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getAccountMenuActionBridge();
    }
}
