/*
 * Dagger factory that assembles an NSStoreImpl from eleven injected providers. The constructor
 * only stores the providers, so no value is resolved until get() is called. Each call to get()
 * pulls one value from every provider in field order and constructs a new NSStoreImpl, so two
 * calls yield two separate store instances.
 */
package com.google.apps.dots.android.newsstand.store;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.provider.DatabaseConstants$NSStoreUris;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.DiskCache;
import com.google.apps.dots.android.modules.store.NSStore$BlobResolver;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.urievents.UriEventNotifier;
import com.google.apps.dots.android.newsstand.DependenciesImpl_InstanceModule_GetDiskCacheFactory;
import com.google.apps.dots.android.newsstand.DependenciesImpl_InstanceModule_GetNSStoreUrisFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NSStoreImpl_Factory implements Factory {
    private final Provider<DiskCache> diskCacheProvider;
    private final Provider<StoreCacheImpl> storeCacheProvider;
    private final Provider<CachePolicyImpl> cachePolicyProvider;
    /**
     * Two providers share this type, so only the constructor argument order decides which resolver
     * is the manifest one and which is the canonical one; swapping them at the call site compiles
     * but swaps their roles.
     */
    private final Provider<NSStore$BlobResolver> manifestBlobResolverProvider;
    private final Provider<NSStore$BlobResolver> canonicalBlobResolverProvider;
    private final Provider<NSClient> nsClientProvider;
    private final Provider<ServerUris> serverUrisProvider;
    private final Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider;
    private final Provider<Preferences> prefsProvider;
    private final Provider<UriEventNotifier> eventNotifierProvider;
    private final Provider<ClientTimeUtil> clientTimeUtilProvider;

    /**
     * Providers are held here, not called, so building the factory runs no provider code, and a
     * failing provider only fails once get() runs.
     */
    public NSStoreImpl_Factory(Provider<DiskCache> diskCacheProvider, Provider<StoreCacheImpl> storeCacheProvider, Provider<CachePolicyImpl> cachePolicyProvider, Provider<NSStore$BlobResolver> manifestBlobResolverProvider, Provider<NSStore$BlobResolver> canonicalBlobResolverProvider, Provider<NSClient> nsClientProvider, Provider<ServerUris> serverUrisProvider, Provider<DatabaseConstants$NSStoreUris> nsStoreUrisProvider,
                              Provider<Preferences> prefsProvider, Provider<UriEventNotifier> eventNotifierProvider, Provider<ClientTimeUtil> clientTimeUtilProvider) {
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
        this.clientTimeUtilProvider = clientTimeUtilProvider;
    }

    /**
     * Because Factory is used as a raw type, the return type is Object and the new NSStoreImpl is
     * returned without a cast.
     */
    @Override
    public final Object get() {
        // The disk cache provider is cast to the concrete module factory before use, so this
        // factory works only when it is wired with that type; any other Provider implementation
        // throws ClassCastException here.
        DiskCache diskCache = ((DependenciesImpl_InstanceModule_GetDiskCacheFactory) diskCacheProvider).get();
        StoreCacheImpl storeCache = storeCacheProvider.get();
        CachePolicyImpl cachePolicy = cachePolicyProvider.get();
        NSStore$BlobResolver manifestBlobResolver = manifestBlobResolverProvider.get();
        NSStore$BlobResolver canonicalBlobResolver = canonicalBlobResolverProvider.get();
        NSClient nsClient = nsClientProvider.get();
        ServerUris serverUris = serverUrisProvider.get();
        // The store URIs provider follows the same cast rule and must be that module factory.
        DatabaseConstants$NSStoreUris nsStoreUris = ((DependenciesImpl_InstanceModule_GetNSStoreUrisFactory) nsStoreUrisProvider).get();
        Preferences prefs = prefsProvider.get();
        UriEventNotifier eventNotifier = eventNotifierProvider.get();
        ClientTimeUtil clientTimeUtil = clientTimeUtilProvider.get();
        // Values are passed to the constructor by position: the manifest resolver comes before the
        // canonical one, in the same order they were fetched above.
        return new NSStoreImpl(diskCache,
                storeCache,
                cachePolicy,
                manifestBlobResolver,
                canonicalBlobResolver,
                nsClient,
                serverUris,
                nsStoreUris,
                eventNotifier);
    }
}
