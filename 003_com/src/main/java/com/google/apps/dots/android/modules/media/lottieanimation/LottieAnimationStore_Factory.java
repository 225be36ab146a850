/*
 * Dagger factory that builds a LottieAnimationStore. Each get call asks all four providers for a
 * value and casts each one to the type the store's constructor takes. It then constructs a new
 * store, so every call returns a fresh instance rather than a shared one.
 */
package com.google.apps.dots.android.modules.media.lottieanimation;

import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LottieAnimationStore_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider cachePolicyProvider;
    private final Provider storeCacheProvider;
    private final Provider connectivityManagerProvider;

    /**
     * Argument order fixes each provider's role: first the store, second the cache policy, third
     * the store cache, fourth the connectivity manager. A swap shows up as a ClassCastException in
     * get.
     */
    public LottieAnimationStore_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        this.nsStoreProvider = provider;
        this.cachePolicyProvider = provider2;
        this.storeCacheProvider = provider3;
        this.connectivityManagerProvider = provider4;
    }

    @Override
    public final Object get() {
        NSStore nSStore = (NSStore) this.nsStoreProvider.get();
        CachePolicyImpl cachePolicyImpl = (CachePolicyImpl) this.cachePolicyProvider.get();
        StoreCacheImpl storeCache = (StoreCacheImpl) this.storeCacheProvider.get();
        NSConnectivityManager connectivityManager = (NSConnectivityManager) this.connectivityManagerProvider.get();
        return new LottieAnimationStore(nSStore, cachePolicyImpl, storeCache, connectivityManager);
    }
}
