/*
 * Typed read path over the store. Each get variant builds a StoreRequest for the id and this
 * cache's link type, adjusts the version mode or priority, and hands it to getCacheItem. That
 * method checks the in-memory StoreCacheImpl first and returns a hit at once when the cache policy
 * allows it. Otherwise it submits the request to NSStore and converts the response on the nsStore
 * private queue. Every public variant then applies the shared extractItem function to the
 * resulting CacheItem.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Base class for any cache that stores a particular type of object
 */
public abstract class AbstractTypedCache {

    public static final Logd LOGD = Logd.get(AbstractTypedCache.class);

    public final NSStore nsStore;
    private final CachePolicyImpl cachePolicy;
    public final StoreCacheImpl storeCache$ar$class_merging;
    private final ProtoEnum$LinkType type;
    private final NSConnectivityManager connectivityManager;
    /**
     * One function instance is shared by every get variant; it receives the value of the CacheItem
     * future.
     */
    private final Function extractItem = new AbstractTypedCache$$ExternalSyntheticLambda1();

    protected AbstractTypedCache(
            NSStore nsStore,
            CachePolicyImpl cachePolicy,
            StoreCacheImpl storeCache,
            ProtoEnum$LinkType type,
            NSConnectivityManager connectivityManager) {
        this.nsStore = nsStore;
        this.cachePolicy = cachePolicy;
        this.storeCache$ar$class_merging = storeCache;
        this.type = type;
        this.connectivityManager = connectivityManager;
    }

    /**
     * No version mode or priority is set here, so the request builder's defaults apply.
     */
    public ListenableFuture get(AsyncToken token, String storeId) {
        return Async.transform(getCacheItem(token, makeDefaultStoreRequest$ar$ds(storeId, this.type).build()), this.extractItem);
    }

    public final ListenableFuture get$ar$edu$41820509_0(AsyncToken token, String storeId, int priority) {
        StoreRequest$Builder builder = makeDefaultStoreRequest$ar$ds(storeId, this.type);
        ((AutoValue_StoreRequest$Builder) builder).priority$ar$edu$50586750_0 = priority;
        return Async.transform(getCacheItem(token, builder.build()), this.extractItem);
    }

    public final ListenableFuture getAny(AsyncToken token, String storeId) {
        StoreRequest$Builder builder = makeDefaultStoreRequest$ar$ds(storeId, this.type);
        builder.anyVersion$ar$ds();
        return Async.transform(getCacheItem(token, builder.build()), this.extractItem);
    }

    /** The fresh version only (what FreshAppFamilySummaryFunction reads after a change). */
    public final ListenableFuture getFresh(AsyncToken token, String storeId) {
        StoreRequest$Builder builder = makeDefaultStoreRequest$ar$ds(storeId, this.type);
        builder.freshVersion$ar$ds();
        return Async.transform(getCacheItem(token, builder.build()), this.extractItem);
    }

    public final ListenableFuture getAvailable(AsyncToken token, String storeId) {
        StoreRequest$Builder builder = makeDefaultStoreRequest$ar$ds(storeId, this.type);
        builder.availableVersion$ar$ds();
        return Async.transform(getCacheItem(token, builder.build()), this.extractItem);
    }

    /**
     * Shared with subclasses: AppSummaryStore builds its direct memory-cache lookup with it, so
     * that lookup matches the request the plain get builds.
     */
    protected static final StoreRequest$Builder makeDefaultStoreRequest$ar$ds(String storeId, ProtoEnum$LinkType type) {
        StoreRequest$Builder builder = StoreRequest.builder();
        builder.setId$ar$ds$a16d38d9_0(storeId);
        builder.setLinkType$ar$ds(type);
        return builder;
    }

    public final ListenableFuture getCacheItem(AsyncToken token, StoreRequest request) {
        // check the cache first
        CacheItem cacheItem;
        try {
            if (false) {
                throw (IOException) null;
            }
            // Looked up by the token's account and the full request; an IOException becomes a
            // failed future instead of being thrown to the caller.
            cacheItem = this.storeCache$ar$class_merging.get(token.account, request);
        } catch (IOException e) {
            return Futures.immediateFailedFuture(e);
        }
        if (cacheItem != null) {
            StoreResponse storeResponse = cacheItem.storeResponse;
            // A policy result of 0 allows the cached copy outright, and 1 allows it only while
            // offline; any other value goes to the store. For example, a result of 1 while
            // isConnected is true skips the cache and submits the request.
            int mayUseCachedVersion = cachePolicy.mayUseCachedVersion(storeResponse.getBlobMetadata(), request);
            if (mayUseCachedVersion == 0 || (mayUseCachedVersion == 1 && !this.connectivityManager.isConnected)) {
                // return cached item if we have it
                LOGD.i("%s: Found %s in memory-cache", request, storeResponse.getVersion());
                return Futures.immediateFuture(cacheItem);
            }
        }
        // Reached both on a miss and when the policy rejects a hit. The request then goes to
        // NSStore, and its response is converted by a step given this cache, the request and the
        // token, on the nsStore private queue.
        LOGD.i("%s not in memory cache", request);
        // try to submit it
        ListenableFuture f = nsStore.submit(token, request);
        // convert to cache item
        return Async.transform(f, new AbstractTypedCache$$ExternalSyntheticLambda0(this, request, token),
                Queues.nsStorePrivate().fallbackIfMain);
    }

    protected abstract CacheItem parse(StoreResponse response) throws IOException;
}
