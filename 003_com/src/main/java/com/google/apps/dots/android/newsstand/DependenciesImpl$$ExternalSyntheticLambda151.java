/*
 * Account-scoped provider for the local denylist simulator: get(account) asks the held
 * DependenciesImpl for that account's AccountDependencies and returns the LocalDenylistSimulator
 * from their localDenylistSimulator provider.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.Account;

import com.google.apps.dots.android.modules.inject.AccountScopedProvider;
import com.google.apps.dots.android.newsstand.preference.denylist.LocalDenylistSimulator;

public final /* synthetic */ class DependenciesImpl$$ExternalSyntheticLambda151 implements AccountScopedProvider {
    public final /* synthetic */ DependenciesImpl f$0;

    public /* synthetic */ DependenciesImpl$$ExternalSyntheticLambda151(DependenciesImpl dependenciesImpl) {
        this.f$0 = dependenciesImpl;
    }

    public final Object get(Account account) {
        DependenciesImpl dependenciesImpl = this.f$0;
        AccountDependencies accountDependencies = dependenciesImpl.getAccountDependencies(account);
        // The disposal check runs before localDenylistSimulator is read, so whatever
        // checkIsNotDisposed does for a disposed account happens before any simulator is handed
        // out.
        accountDependencies.checkIsNotDisposed();
        return (LocalDenylistSimulator) accountDependencies.localDenylistSimulator.get();
    }
}
