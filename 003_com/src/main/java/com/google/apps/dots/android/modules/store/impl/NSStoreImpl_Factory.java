/*
 * Builds NSStoreImpl instances for Dagger dependency injection. The constructor only stores
 * eighteen providers. get() resolves them in the order written, casts each result to the type the
 * NSStoreImpl constructor expects, and passes fourteen of them on. Of the other four, three are
 * resolved and their results dropped, and one is only wrapped lazily. Each get() call constructs a
 * new NSStoreImpl; this factory holds no instance between calls.
 */
package com.google.apps.dots.android.modules.store.impl;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.NSStore$BlobResolver;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.DataUsageStatsStore;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetDiskCacheFactory;
import com.google.apps.dots.android.newsstand.MainGNewsModule_GetNSStoreUrisFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSStoreImpl_Factory implements Factory {
    /**
     * Fields mirror the constructor parameters one for one; they are assigned once and only read
     * by get().
     */
    private final Provider diskCacheProvider;
    private final Provider storeCacheProvider;
    private final Provider cachePolicyProvider;
    /**
     * Manifest and canonical resolvers share one type, so swapping these two providers compiles
     * but swaps which source is tried first.
     */
    private final Provider manifestBlobResolverProvider;
    private final Provider canonicalBlobResolverProvider;
    private final Provider nsClientProvider;
    private final Provider serverUrisProvider;
    private final Provider nsStoreUrisProvider;
    private final Provider prefsProvider;
    private final Provider eventNotifierProvider;
    private final Provider clockProvider;
    private final Provider clientTimeUtilProvider;
    private final Provider bytePoolProvider;
    private final Provider configUtilProvider;
    private final Provider connectivityManagerProvider;
    private final Provider dataUsageStatsStoreProvider;
    private final Provider systemHealthUtilProvider;
    private final Provider storeRequestKeyCreatorProvider;

    /**
     * Only stores references and calls no provider, so no dependency is created until get() runs.
     */
    public NSStoreImpl_Factory(Provider diskCacheProvider,
                               Provider storeCacheProvider,
                               Provider cachePolicyProvider,
                               Provider manifestBlobResolverProvider,
                               Provider canonicalBlobResolverProvider,
                               Provider nsClientProvider,
                               Provider serverUrisProvider,
                               Provider nsStoreUrisProvider,
                               Provider prefsProvider,
                               Provider eventNotifierProvider,
                               Provider clockProvider,
                               Provider clientTimeUtilProvider,
                               Provider bytePoolProvider,
                               Provider configUtilProvider,
                               Provider connectivityManagerProvider,
                               Provider dataUsageStatsStoreProvider,
                               Provider systemHealthUtilProvider,
                               Provider storeRequestKeyCreatorProvider) {
        this.diskCacheProvider = diskCacheProvider;
        this.storeCacheProvider = storeCacheProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.manifestBlobResolverProvider = manifestBlobResolverProvider;
        this.canonicalBlobResolverProvider = canonicalBlobResolverProvider;
        this.nsClientProvider = nsClientProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.nsStoreUrisProvider = nsStoreUrisProvider;
        this.prefsProvider = prefsProvider;
        this.eventNotifierProvider = eventNotifierProvider;
        this.clockProvider = clockProvider;
        this.clientTimeUtilProvider = clientTimeUtilProvider;
        this.bytePoolProvider = bytePoolProvider;
        this.configUtilProvider = configUtilProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.dataUsageStatsStoreProvider = dataUsageStatsStoreProvider;
        this.systemHealthUtilProvider = systemHealthUtilProvider;
        this.storeRequestKeyCreatorProvider = storeRequestKeyCreatorProvider;
    }

    /**
     * Providers are called one at a time in the order written; an exception from any of them
     * escapes before NSStoreImpl is constructed.
     */
    @Override
    public Object get() {
        // This provider, like the NSStore URIs one below, is cast to a concrete module factory
        // class rather than called through Provider. Passing any other Provider implementation
        // fails with ClassCastException when get() runs.
        DiskCache diskCache = ((MainGNewsModule_GetDiskCacheFactory) diskCacheProvider).get();
        StoreCacheImpl storeCache = (StoreCacheImpl) storeCacheProvider.get();
        CachePolicyImpl cachePolicy = (CachePolicyImpl) cachePolicyProvider.get();
        // Both resolvers are cast to NSStore$BlobResolver; only the order in the constructor call
        // below tells them apart.
        NSStore$BlobResolver manifestBlobResolver = (NSStore$BlobResolver) manifestBlobResolverProvider.get();
        NSStore$BlobResolver canonicalBlobResolver = (NSStore$BlobResolver) canonicalBlobResolverProvider.get();
        NSClient nsClient = (NSClient) nsClientProvider.get();
        ServerUris serverUris = (ServerUris) serverUrisProvider.get();
        DatabaseConstants$NSStoreUris nsStoreUris = ((MainGNewsModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get();
        // Some dependencies are resolved without being passed on.
        prefsProvider.get();
        UriEventNotifier eventNotifier = (UriEventNotifier) eventNotifierProvider.get();
        // The clock result is discarded like prefs; the call still performs whatever work the
        // provider does to produce its value.
        clockProvider.get();
        ClientTimeUtil clientTimeUtil = (ClientTimeUtil) clientTimeUtilProvider.get();
        BytePool bytePool = (BytePool) bytePoolProvider.get();
        ConfigUtil configUtil = (ConfigUtil) configUtilProvider.get();
        // Also resolved and dropped; the connectivity manager never reaches NSStoreImpl.
        connectivityManagerProvider.get();
        DataUsageStatsStore dataUsageStatsStore = (DataUsageStatsStore) dataUsageStatsStoreProvider.get();
        // DoubleCheck.lazy only wraps the provider, and the returned Lazy is dropped unused, so
        // the system health dependency is never resolved by this method.
        DoubleCheck.lazy(systemHealthUtilProvider);
        StoreRequestKeyCreator storeRequestKeyCreator = (StoreRequestKeyCreator) storeRequestKeyCreatorProvider.get();
        // Argument order must match the NSStoreImpl constructor exactly, with the manifest
        // resolver before the canonical one. The fourteen values leave out prefs, clock,
        // connectivity manager and system health.
        return new NSStoreImpl(
                diskCache,
                storeCache,
                cachePolicy,
                manifestBlobResolver,
                canonicalBlobResolver,
                nsClient,
                serverUris,
                nsStoreUris,
                eventNotifier,
                clientTimeUtil,
                bytePool,
                configUtil,
                dataUsageStatsStore,
                storeRequestKeyCreator
        );
    }
}
