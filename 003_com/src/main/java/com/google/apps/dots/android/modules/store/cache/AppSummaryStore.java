/*
 * Cache for ApplicationSummary protos that prefers the manifest resolver. get returns a resolved
 * summary at once; otherwise it falls back to the base path, which checks the cache and then the
 * store. getHeld checks the same two sources but never waits, submits a request or consults the
 * cache policy.
 */
package com.google.apps.dots.android.modules.store.cache;

import android.accounts.Account;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.ManifestBlobResolver;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Cache for ApplicationSummary protos. This first attempts to resolve the summary from the
 * ManifestBlobResolver, and if that fails, it goes through the local store.
 */
public final class AppSummaryStore extends AbstractTypedProtoCache {

    private final ManifestBlobResolver manifestBlobResolver;

    public AppSummaryStore(
            NSStore nsStore,
            CachePolicyImpl cachePolicy,
            StoreCacheImpl storeCache,
            ManifestBlobResolver manifestBlobResolver,
            NSConnectivityManager connectivityManager) {
        // Fixes the link type to APPLICATION_SUMMARY, so every request built by the base class
        // asks for summaries; the extra lambda goes to AbstractTypedProtoCache.
        super(nsStore, cachePolicy, storeCache, ProtoEnum$LinkType.APPLICATION_SUMMARY, connectivityManager,
                new AppSummaryStore$$ExternalSyntheticLambda0());
        this.manifestBlobResolver = manifestBlobResolver;
    }

    @Override
    public final ListenableFuture get(AsyncToken token, String storeId) {
        // Checked first on every call, so a summary the resolver holds wins over any cached or
        // store copy.
        DotsShared$ApplicationSummary resolvedAppSummary =
                manifestBlobResolver.resolve(storeId, DotsShared$ApplicationSummary.class);
        boolean useResolvedValue = false;
        if (resolvedAppSummary != null) {
            useResolvedValue = true;
        }
        // Both branches pass through the same identity transform, so callers get a future of the
        // summary either way, and failures from the base path pass through unchanged.
        return Async.transform(useResolvedValue ?
                        Futures.immediateFuture(resolvedAppSummary) : super.get(token, storeId),
                (AsyncFunction<DotsShared$ApplicationSummary, ?>) Futures::immediateFuture);
    }

    /**
     * The app's summary as the program holds it now, without a wait: from the resolver or the
     * memory cache, as get finds it first; null when neither has it yet.
     */
    public final DotsShared$ApplicationSummary getHeld(Account account, String appId) {
        DotsShared$ApplicationSummary resolved =
                manifestBlobResolver.resolve(appId, DotsShared$ApplicationSummary.class);
        if (resolved != null) {
            return resolved;
        }
        // Uses the default request with no version mode, the same one the base get builds. The
        // cache policy is never asked, so a held entry comes back even when get would reject it
        // and go to the store.
        CacheItem cacheItem = storeCache$ar$class_merging.get(account,
                makeDefaultStoreRequest$ar$ds(appId, ProtoEnum$LinkType.APPLICATION_SUMMARY).build());
        // A missing entry gives null; a present entry's item is cast to the summary type.
        return cacheItem == null ? null : (DotsShared$ApplicationSummary) cacheItem.item;
    }
}
