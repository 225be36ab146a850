/*
 * Dagger factory that builds a CovidDataStore from four injected providers, one per constructor
 * argument.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidDataStore_Factory implements Factory {
    private final Provider<NSStore> nsStoreProvider;
    private final Provider<CachePolicyImpl> cachePolicyProvider;
    private final Provider<StoreCacheImpl> storeCacheProvider;
    private final Provider<NSConnectivityManager> connectivityManagerProvider;

    @Override
    public final CovidDataStore get() {
        // Each call constructs a new store, asking each provider once in constructor-argument
        // order: store, cache policy, store cache, connectivity manager.
        return new CovidDataStore(this.nsStoreProvider.get(), this.cachePolicyProvider.get(), this.storeCacheProvider.get(), this.connectivityManagerProvider.get());
    }

    /**
     * Providers are only kept here; none is asked for a value until get runs.
     */
    public CovidDataStore_Factory(Provider<NSStore> nsStoreProvider, Provider<CachePolicyImpl> cachePolicyProvider, Provider<StoreCacheImpl> storeCacheProvider, Provider<NSConnectivityManager> connectivityManagerProvider) {

        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }
}
