/*
 * Performs the same per-account lookup as AccountDataSourcesAltProvider: each get asks
 * DependenciesImpl for the account's dependencies, which rejects a null account, and returns their
 * data sources.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.AccountScopedProvider;

public final class AccountDataSourcesProvider implements AccountScopedProvider {
    public final DependenciesImpl dependenciesImpl;

    public AccountDataSourcesProvider(DependenciesImpl dependenciesImpl) {
        this.dependenciesImpl = dependenciesImpl;
    }

    @Override
    public final Object get(Account account) {
        return this.dependenciesImpl.getAccountDependencies(account).getDataSources();
    }
}
