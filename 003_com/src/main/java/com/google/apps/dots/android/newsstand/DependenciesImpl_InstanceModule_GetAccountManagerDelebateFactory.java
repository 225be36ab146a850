/*
 * A provider that builds a new account manager delegate on each get call. It uses the application
 * context together with the platform AccountManager for that context. The result is checked for
 * null before it is returned.
 */
package com.google.apps.dots.android.newsstand;

import android.accounts.AccountManager;
import android.app.Application;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetAccountManagerDelebateFactory implements Provider {
    private final Provider<Application> appProvider;

    public DependenciesImpl_InstanceModule_GetAccountManagerDelebateFactory(Provider<Application> provider) {
        this.appProvider = provider;
    }

    @Override
    public final Object get() {
        Application application = this.appProvider.get();
        AccountManagerDelegate delegate = new AccountManagerDelegate(application.getApplicationContext(),
                AccountManager.get(application.getApplicationContext()));
        // Cannot fail here, because new never yields null; it enforces the non-null provider
        // contract.
        AccountManagerDelegate accountManagerDelegate = Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
        return accountManagerDelegate;
    }
}
