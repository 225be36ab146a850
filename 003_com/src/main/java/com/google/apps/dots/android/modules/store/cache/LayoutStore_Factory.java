/*
 * Dagger factory that constructs LayoutStore instances from providers for the NS store, cache
 * policy, store cache and connectivity manager. Each get() call reads all four providers and
 * builds a new LayoutStore; whether the dependencies are singletons is decided by the provider
 * bindings.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LayoutStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    public LayoutStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // The casts tie each provider to one constructor slot; a provider bound to another type
        // throws ClassCastException here.
        return new LayoutStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
