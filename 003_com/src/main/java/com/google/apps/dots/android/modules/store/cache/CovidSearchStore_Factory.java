/*
 * Dagger factory that builds a CovidSearchStore from injected providers. It holds five providers,
 * while the store's constructor takes four arguments.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CovidSearchStore_Factory implements Factory {
    private final Provider<NSStore> nsStoreProvider;
    private final Provider<CachePolicyImpl> cachePolicyProvider;
    private final Provider<StoreCacheImpl> storeCacheProvider;
    private final Provider<NSConnectivityManager> connectivityManagerProvider;
	private final Provider<BytePool> bytePoolProvider;

	@Override
    public final CovidSearchStore get() {
        // Providers are asked in a fixed order, store first and byte pool last, before the store
        // is constructed.
        NSStore nsStore = this.nsStoreProvider.get();
        CachePolicyImpl cachePolicy = this.cachePolicyProvider.get();
        StoreCacheImpl storeCache = this.storeCacheProvider.get();
        NSConnectivityManager connectivityManager = this.connectivityManagerProvider.get();
        // The byte pool is provided but not passed to the store.
        this.bytePoolProvider.get();
        // Each call returns a new store instance.
        return new CovidSearchStore(nsStore, cachePolicy, storeCache, connectivityManager);
    }

    /**
     * Parameter order must match the provider fields; the last one is the byte pool provider.
     */
    public CovidSearchStore_Factory(Provider<NSStore> nsStoreProvider, Provider<CachePolicyImpl> cachePolicyProvider, Provider<StoreCacheImpl> storeCacheProvider, Provider<NSConnectivityManager> connectivityManagerProvider, Provider<BytePool> bytePoolProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
		this.bytePoolProvider = bytePoolProvider;
	}
}
