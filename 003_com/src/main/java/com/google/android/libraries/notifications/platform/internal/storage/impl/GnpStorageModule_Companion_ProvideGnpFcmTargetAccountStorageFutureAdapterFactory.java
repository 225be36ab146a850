/*
 * Dagger factory that wraps the FCM account storage in a GnpAccountStorageFutureAdapterImpl and
 * pairs it with the blocking coroutine scope.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory implements Factory {
    private final Provider blockingScopeProvider;
    private final Provider delegateProvider;

    public GnpStorageModule_Companion_ProvideGnpFcmTargetAccountStorageFutureAdapterFactory(Provider delegateProvider, Provider blockingScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.blockingScopeProvider = blockingScopeProvider;
    }

    @Override
    public final GnpAccountStorageFutureAdapterImpl get() {
        // The casts tie this factory to the concrete storage and scope factories. Because the
        // storage factory's get builds a new GnpAccountStorageImpl each time, every adapter gets
        // its own storage instance rather than a shared one.
        GnpAccountStorage gnpAccountStorage = ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) this.delegateProvider).get();
        CoroutineScope coroutineScope = ((GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory) this.blockingScopeProvider).get();
        return new GnpAccountStorageFutureAdapterImpl(gnpAccountStorage, coroutineScope);
    }
}
