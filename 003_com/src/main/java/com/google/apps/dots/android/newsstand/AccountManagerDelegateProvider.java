/*
 * Returns the account manager delegate from the component holder that DependenciesImpl memoizes,
 * reading the holder again on each get; the first such read anywhere builds it.
 */
package com.google.apps.dots.android.newsstand;

import javax.inject.Provider;

public final class AccountManagerDelegateProvider implements Provider {
    public final DependenciesImpl dependenciesImpl;

    public AccountManagerDelegateProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get() {
        return ((DependenciesImpl$InstanceRetriever) this.dependenciesImpl.stingSingletons.get()).getAccountManagerDelegate();
    }
}
