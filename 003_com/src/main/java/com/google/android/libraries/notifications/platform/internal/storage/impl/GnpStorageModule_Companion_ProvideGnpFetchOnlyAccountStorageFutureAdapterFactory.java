/*
 * Adapts the fetch-only account storage to a future-based API by pairing it with a blocking
 * coroutine scope. Each get call obtains a delegate from its factory and a scope, then wraps them
 * in a new GnpAccountStorageFutureAdapterImpl.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorageFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFutureAdapterFactory implements Factory {
    private final Provider blockingScopeProvider;
    private final Provider delegateProvider;

    public GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFutureAdapterFactory(Provider delegateProvider, Provider blockingScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.blockingScopeProvider = blockingScopeProvider;
    }

    @Override
    public final Object get() {
        // Both providers are cast to concrete generated factories, so the wiring must pass exactly
        // those types or get throws ClassCastException.
        GnpAccountStorage delegate = ((GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFactory) this.delegateProvider).get();
        CoroutineScope blockingScope = ((GnpNonTikTokConcurrentModule_ProvideBlockingScopeFactory) this.blockingScopeProvider).get();
        return new GnpAccountStorageFutureAdapterImpl(delegate, blockingScope);
    }
}
