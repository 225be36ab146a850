/*
 * Creates AndroidPayloadsHelperImpl instances for dependency injection. It resolves an account
 * storage and an auth manager on each get call and passes both to the helper's constructor. The
 * storage provider is cast to the FCM account storage factory, so the helper always receives that
 * storage.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push.impl;

import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AndroidPayloadsHelperImpl_Factory implements Factory {
    private final Provider gnpAccountStorageProvider;
    private final Provider gnpAuthManagerProvider;

    public AndroidPayloadsHelperImpl_Factory(Provider gnpAccountStorageProvider, Provider gnpAuthManagerProvider) {
        this.gnpAccountStorageProvider = gnpAccountStorageProvider;
        this.gnpAuthManagerProvider = gnpAuthManagerProvider;
    }

    @Override
    public final Object get() {
        GnpAccountStorage storage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.gnpAccountStorageProvider).get();
        // The auth manager provider is not cast to a concrete class, so any Provider whose get
        // returns a GnpAuthManager works here.
        GnpAuthManager manager = (GnpAuthManager) this.gnpAuthManagerProvider.get();
        return new AndroidPayloadsHelperImpl(storage, manager);
    }
}
