/*
 * Runs after a MutationResponse is ready. When useInMemoryCache accepts the request id, it stores
 * an already-completed future for that response in memoryCache, keyed by account and id, so a
 * later lookup can return it without rebuilding. In every case the same response is passed on
 * unchanged as a completed future.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class MutationStore$$ExternalSyntheticLambda8 implements AsyncFunction {
    public final MutationStore f$0;
    public final AsyncToken f$1;
    public final StoreRequest f$2;

    public MutationStore$$ExternalSyntheticLambda8(MutationStore mutationStore, AsyncToken asyncToken, StoreRequest storeRequest) {
        this.f$0 = mutationStore;
        this.f$1 = asyncToken;
        this.f$2 = storeRequest;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        StoreRequest storeRequest = this.f$2;
        MutationResponse mutationResponse = (MutationResponse) obj;
        AsyncToken asyncToken = this.f$1;
        MutationStore mutationStore = this.f$0;
        Account account = asyncToken.account;
        String id = ((AutoValue_StoreRequest) storeRequest).id;
        String mutationKey = mutationStore.getMutationKey(account, id);
        // Ids that useInMemoryCache rejects are not cached, but their response is still returned
        // below.
        if (mutationStore.useInMemoryCache(id)) {
            // Holding memoryCacheLock keeps this put from interleaving with any other code that
            // synchronizes on the same lock object.
            synchronized (mutationStore.memoryCacheLock) {
                mutationStore.memoryCache.put(mutationKey, Futures.immediateFuture(mutationResponse));
            }
        }
        return Futures.immediateFuture(mutationResponse);
    }
}
