/*
 * Dagger factory that builds a SectionStore from providers for the NS store, cache policy, store
 * cache and connectivity manager. Each get() reads every provider once and returns a new
 * SectionStore; whether dependencies are shared between stores is decided by how the providers
 * were bound.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SectionStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    public SectionStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // Provider order follows the SectionStore constructor; a provider bound to another type
        // fails here with a ClassCastException.
        return new SectionStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
