/*
 * Dagger factory for PostLinkStore, wiring in the NS store, cache policy, store cache and
 * connectivity manager from four providers. Every get() asks each provider once and returns a new
 * PostLinkStore, so any shared state between stores lives in the provided objects.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostLinkStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    public PostLinkStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // The providers are read in the same order as the constructor parameters; the wrong bound
        // type fails at the cast.
        return new PostLinkStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
