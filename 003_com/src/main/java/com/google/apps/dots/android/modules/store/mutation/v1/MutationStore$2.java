/*
 * Task that produces the mutated response for one read. It runs on the executor given at
 * construction and is started under the lock for the log file. It first checks the store cache for
 * this account and request and returns the cached MutationResponse, marked fromCache, when
 * allowed. Otherwise it waits for the base response's proto reader and passes it, together with
 * the request, log file and token, to the step that replays the log.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.ComposeRewrite;
import googledata.experiments.mobile.newsstand_android.features.LibrarySync;

import java.io.File;
import java.util.concurrent.Executor;

final class MutationStore$2 extends Task {
    final AsyncToken val$asyncToken;
    final File val$mutLogFile;
    final StoreRequest val$request;
    final StoreResponse val$response;
    final MutationStore this$0;

    public MutationStore$2(MutationStore mutationStore, Executor executor, AsyncToken asyncToken, StoreRequest storeRequest, StoreResponse storeResponse, File file) {
        super(executor);
        this.val$asyncToken = asyncToken;
        this.val$request = storeRequest;
        this.val$response = storeResponse;
        this.val$mutLogFile = file;
        this.this$0 = mutationStore;
    }

    @Override
    public final ListenableFuture<? extends MutationResponse> call() {
        CacheItem cacheItem = this.this$0.storeCache$ar$class_merging.get(this.val$asyncToken.account, this.val$request);
        if (cacheItem != null) {
            // When neither feature flag is on, any cache hit is returned without consulting the
            // cache policy.
            if (!LibrarySync.INSTANCE.get().forceMutationStoreToFollowCachePolicies() && !ComposeRewrite.useComposeForForYou()) {
                MutationResponse mutationResponse = (MutationResponse) cacheItem.item;
                // The flag is set on the shared cached instance itself, so every holder of that
                // object sees fromCache as true.
                mutationResponse.fromCache = true;
                return Futures.immediateFuture(mutationResponse);
            }
            // The policy judges the blob metadata of the base response stored alongside the cached
            // item, not the fresh response held by this task.
            int mayUseCachedVersion = this.this$0.cachePolicy$ar$class_merging.mayUseCachedVersion(cacheItem.storeResponse.getBlobMetadata(), this.val$request);
            // A result of 0 uses the cached copy outright, and 1 uses it only while the
            // connectivity manager reports no connection. Any other value falls through to a full
            // rebuild.
            if (mayUseCachedVersion == 0 || (mayUseCachedVersion == 1 && !this.this$0.connectivityManager.isConnected)) {
                MutationResponse mutationResponse2 = (MutationResponse) cacheItem.item;
                mutationResponse2.fromCache = true;
                return Futures.immediateFuture(mutationResponse2);
            }
        }
        // Reached on a cache miss or a rejected cache entry; the whole log is replayed again over
        // the base response.
        return Async.transform(this.val$response.getProtoReaderFuture(), new MutationStore$2$$ExternalSyntheticLambda0(this, this.val$request, this.val$mutLogFile, this.val$response, this.val$asyncToken));
    }
}
