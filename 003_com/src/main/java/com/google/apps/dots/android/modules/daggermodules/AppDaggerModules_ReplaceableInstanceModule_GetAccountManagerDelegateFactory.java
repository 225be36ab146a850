/*
 * Builds an AccountManagerDelegate from the application that the injected provider supplies. The
 * delegate pairs the application context with the system AccountManager for that context, and each
 * get() call creates a new delegate.
 */
package com.google.apps.dots.android.modules.daggermodules;

import android.accounts.AccountManager;
import android.app.Application;

import com.google.apps.dots.android.modules.auth.AccountManagerDelegate;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory implements Factory {
    private final Provider appProvider;

    public AppDaggerModules_ReplaceableInstanceModule_GetAccountManagerDelegateFactory(Provider appProvider) {
        this.appProvider = appProvider;
    }

    @Override
    public final Object get() {
        // The provider must be the application-context module's factory, because any other
        // Provider implementation fails this cast with a ClassCastException.
        Application application = ((ApplicationContextModule_ProvideApplicationFactory) this.appProvider).get();
        return new AccountManagerDelegate(application.getApplicationContext(), AccountManager.get(application.getApplicationContext()));
    }
}
