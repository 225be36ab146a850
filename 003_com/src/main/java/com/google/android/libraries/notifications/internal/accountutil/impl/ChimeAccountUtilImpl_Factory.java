/*
 * Dagger factory that builds a ChimeAccountUtilImpl around the account storage obtained from the
 * generated storage-module factory, constructing a new instance each time get() is called.
 */
package com.google.android.libraries.notifications.internal.accountutil.impl;

import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeAccountUtilImpl_Factory implements Factory {
    private final Provider gnpAccountStorageProvider;

    public ChimeAccountUtilImpl_Factory(Provider gnpAccountStorageProvider) {
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    }

    @Override
    public final Object get() {
        // Casting to the concrete storage factory gives a typed GnpAccountStorage; a Provider of
        // any other class throws ClassCastException here.
        GnpAccountStorage storage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
        return new ChimeAccountUtilImpl(storage);
    }
}
