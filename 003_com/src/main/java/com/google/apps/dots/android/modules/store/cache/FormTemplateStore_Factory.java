/*
 * Dagger factory for FormTemplateStore that combines four provided dependencies: the NS store,
 * cache policy, store cache and connectivity manager. A call to get() reads each provider once and
 * returns a freshly constructed store, so repeated calls never reuse a previous FormTemplateStore.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FormTemplateStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    public FormTemplateStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
    }

    @Override
    public final Object get() {
        // Argument order must match the FormTemplateStore constructor; a provider returning the
        // wrong type fails at the cast.
        return new FormTemplateStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
