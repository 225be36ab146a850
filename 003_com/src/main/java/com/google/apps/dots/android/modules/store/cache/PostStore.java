/*
 * Typed proto cache for posts, built on the base cache with the POST link type, plus a separate
 * in-memory LRU of post summaries. getSummary answers from that LRU when it can and otherwise
 * loads the whole post and extracts its summary. The cache trimmer this instance registers with in
 * its constructor shrinks the LRU via trim().
 */
package com.google.apps.dots.android.modules.store.cache;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class PostStore extends AbstractTypedProtoCache implements TrimmableCache {
    /**
     * Keyed by post ID with PostSummary values, as getSummary reads it; its capacity is derived
     * from the device memory class.
     */
    public final LruCache postSummaryLruCache;

    public PostStore(NSStore nsStore, CachePolicyImpl cachePolicyImpl, StoreCacheImpl storeCacheImpl, NSConnectivityManager connectivityManager, MemoryUtil memoryUtil, CacheTrimmer cacheTrimmer) {
        super(nsStore, cachePolicyImpl, storeCacheImpl, ProtoEnum$LinkType.POST, connectivityManager, new PostStore$$ExternalSyntheticLambda0());
        this.postSummaryLruCache = new LruCache(memoryUtil.scaleForMemoryClass(50, 4));
        // The LRU is assigned before registration, so a trim reaching this instance from now on
        // finds it non-null.
        cacheTrimmer.registerTrimmableCache(this);
    }

    @Override // com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache
    public final void trim(float softness) {
        // Only the summary LRU is trimmed here, with softness passed unchanged to
        // Caches.trimCache.
        Caches.trimCache(this.postSummaryLruCache, softness);
    }

    /**
     * The post's summary at the given priority: the one the summary LRU holds, else the stored
     * post's (null when the post carries none).
     */
    public final ListenableFuture getSummary$ar$edu(AsyncToken token, String postId, int priority) {
        DotsShared$PostSummary cachedSummary = (DotsShared$PostSummary) postSummaryLruCache.get(postId);
        if (cachedSummary != null) {
            return Futures.immediateFuture(cachedSummary);
        }
        // On a miss the full post is loaded at the given priority and mapped by
        // PostSummaryFunction; this method does not write the mapped summary into the LRU.
        return Async.transform(get$ar$edu$41820509_0(token, postId, priority), new PostSummaryFunction());
    }
}
