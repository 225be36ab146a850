/*
 * Dagger factory that builds an AvailableEditionsStore from four providers: the NS store, the
 * cache policy, the shared store cache and the connectivity manager. Each get() asks every
 * provider for a value and constructs a new store, so whether stores share dependencies depends on
 * how those providers were bound.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AvailableEditionsStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    public AvailableEditionsStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // Providers are read in constructor-argument order; a provider that yields an object of
        // the wrong type fails here with a ClassCastException.
        return new AvailableEditionsStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
