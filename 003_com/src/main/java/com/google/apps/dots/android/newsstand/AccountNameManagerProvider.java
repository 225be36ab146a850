/*
 * Returns the account name manager held by DependenciesImpl's memoized component holder; nothing
 * is cached here, so each get reads the holder anew.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class AccountNameManagerProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public AccountNameManagerProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getAccountNameManager();
    }
}
