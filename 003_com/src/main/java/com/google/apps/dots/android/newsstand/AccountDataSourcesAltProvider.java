/*
 * Returns the data sources of the given account's dependencies, looked up through
 * DependenciesImpl.getAccountDependencies on every get, so this provider caches nothing per
 * account.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.AccountScopedProvider;

public final class AccountDataSourcesAltProvider implements AccountScopedProvider {
    public final DependenciesImpl dependenciesImpl;

    public AccountDataSourcesAltProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get(Account account) {
        return this.dependenciesImpl.getAccountDependencies(account).getDataSources();
    }
}
