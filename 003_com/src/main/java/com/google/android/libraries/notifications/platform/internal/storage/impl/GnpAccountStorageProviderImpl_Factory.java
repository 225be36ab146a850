/*
 * Dagger factory that builds a GnpAccountStorageProviderImpl over the fetch-only and FCM storage
 * providers.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpAccountStorageProviderImpl_Factory implements Factory {
    private final Provider gnpFetchOnlyAccountStorageProvider;
    private final Provider gnpFcmAccountStorageProvider;

    public GnpAccountStorageProviderImpl_Factory(Provider gnpFetchOnlyAccountStorageProvider, Provider gnpFcmAccountStorageProvider) {
        this.gnpFetchOnlyAccountStorageProvider = gnpFetchOnlyAccountStorageProvider;
        this.gnpFcmAccountStorageProvider = gnpFcmAccountStorageProvider;
    }

    @Override
    public final GnpAccountStorageProviderImpl get() {
        // DoubleCheck.lazy calls the provider at most once per Lazy and caches the result; each
        // get makes new Lazy wrappers, so the cache belongs to one provider instance and is not
        // shared.
        Lazy fetchOnlyLazy = DoubleCheck.lazy(this.gnpFetchOnlyAccountStorageProvider);
        Lazy fcmLazy = DoubleCheck.lazy(this.gnpFcmAccountStorageProvider);
        return new GnpAccountStorageProviderImpl(fetchOnlyLazy, fcmLazy);
    }
}
