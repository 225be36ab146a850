/*
 * Dagger factory for StoreCacheImpl, the cache the store factories in this package take as a
 * dependency. It combines the cache trimmer and request key creator from providers with a capacity
 * that MemoryUtil computes from the device memory class.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreCacheImpl_Factory implements Factory {
    private final Provider cacheTrimmerProvider;
    private final Provider memoryUtilProvider;
    private final Provider keyCreatorProvider;

    public StoreCacheImpl_Factory(Provider cacheTrimmerProvider, Provider memoryUtilProvider, Provider keyCreatorProvider) {
        this.cacheTrimmerProvider = cacheTrimmerProvider;
        this.memoryUtilProvider = memoryUtilProvider;
        this.keyCreatorProvider = keyCreatorProvider;
    }

    @Override
    public final Object get() {
        // scaleForMemoryClass(512, 20) is evaluated again on every get() and passed as the second
        // constructor argument.
        return new StoreCacheImpl((CacheTrimmer) this.cacheTrimmerProvider.get(), ((MemoryUtil) this.memoryUtilProvider.get()).scaleForMemoryClass(512, 20), (StoreRequestKeyCreator) this.keyCreatorProvider.get());
    }
}
