/*
 * Dagger factory that builds a new PermissionManager on each get() from the application context
 * given by its provider.
 */
package com.google.apps.dots.android.modules.widgets.permissions;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionManager_Factory implements Factory {
    private final Provider appContextProvider;

    public PermissionManager_Factory(Provider provider) {
        this.appContextProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast assumes the provider is the application-context factory; any other Provider
        // type throws ClassCastException here.
        Context context = ((ApplicationContextModule_ProvideContextFactory) this.appContextProvider).get();
        return new PermissionManager(context);
    }
}
