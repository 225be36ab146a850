/*
 * Dagger factory for PostStore that, besides the four dependencies shared with the other store
 * factories, supplies MemoryUtil and CacheTrimmer. MemoryUtil sizes the new store's summary LRU,
 * and the store registers itself with the CacheTrimmer as part of its construction.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PostStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;
    private final Provider memoryUtilProvider;
    private final Provider cacheTrimmerProvider;

    /**
     * All six providers are stored unread; none is queried until get() is called.
     */
    public PostStore_Factory(Provider nsStoreProvider, Provider cachePolicyProvider, Provider storeCacheProvider, Provider connectivityManagerProvider, Provider memoryUtilProvider, Provider cacheTrimmerProvider) {
        this.nsStoreProvider = nsStoreProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.memoryUtilProvider = memoryUtilProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
    }

    @Override
    public final Object get() {
        // Every call constructs a new PostStore, and each one registers itself with the provided
        // CacheTrimmer, so calling get() repeatedly adds one more trimmable cache per call.
        return new PostStore((NSStore) this.nsStoreProvider.get(), (CachePolicyImpl) this.cachePolicyProvider.get(), (StoreCacheImpl) this.storeCacheProvider.get(), (NSConnectivityManager) this.connectivityManagerProvider.get(), (MemoryUtil) this.memoryUtilProvider.get(), (CacheTrimmer) this.cacheTrimmerProvider.get());
    }
}
