/*
 * Dagger factory that builds a StoreCacheImpl. get() resolves the memory helper and the cache
 * trimmer, packs them into a StoreCacheFactory, then reads them back out of it. It constructs the
 * cache from these with a memory-scaled size and a request key creator.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.store.cache.StoreCacheFactory;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetStoreCacheFactory implements Factory {
    private final Provider<CacheTrimmer> cacheTrimmerProvider;
    private final Provider<MemoryUtil> memoryUtilProvider;

    public DependenciesImpl_InstanceModule_GetStoreCacheFactory(Provider<MemoryUtil> memoryUtilProvider, Provider<CacheTrimmer> cacheTrimmerProvider) {
        super();
        this.memoryUtilProvider = memoryUtilProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        MemoryUtil memoryUtil = this.memoryUtilProvider.get();
        CacheTrimmer cacheTrimmer = this.cacheTrimmerProvider.get();
        StoreCacheFactory storeCacheFactory = new StoreCacheFactory(memoryUtil, cacheTrimmer);
        // The size comes from memoryUtil.scaleForMemoryClass(512, 20). The key creator's four
        // collaborators come from static NSDepend lookups rather than from this factory's
        // providers, so those lookups must be ready before get() is called.
        return (StoreCacheImpl)Preconditions.checkNotNull(new StoreCacheImpl(storeCacheFactory.cacheTrimmer, storeCacheFactory.memoryUtil.scaleForMemoryClass(512, 20), new com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator(NSDepend.accountNameManager(), NSDepend.configUtil(), NSDepend.experimentsUtil(), NSDepend.serverUris())), "Cannot return null from a non-@Nullable @Provides method");
    }
}
