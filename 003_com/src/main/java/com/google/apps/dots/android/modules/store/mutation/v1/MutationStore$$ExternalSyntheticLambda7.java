/*
 * Continues a read once the base StoreResponse arrives. It finds the mutation log file for the
 * requesting account and request id, then runs a MutationStore$2 task on the store-mutation queue
 * under the AsyncLock that lockSpace holds for that file. Because the lock is keyed by file, work
 * on the same log file runs one task at a time, while other files can proceed in parallel.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import com.google.apps.dots.android.modules.async.AsyncLock;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class MutationStore$$ExternalSyntheticLambda7 implements AsyncFunction {
    public final MutationStore f$0;
    public final AsyncToken f$1;
    public final StoreRequest f$2;

    public MutationStore$$ExternalSyntheticLambda7(MutationStore mutationStore, AsyncToken asyncToken, StoreRequest storeRequest) {
        this.f$0 = mutationStore;
        this.f$1 = asyncToken;
        this.f$2 = storeRequest;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        AsyncToken asyncToken = this.f$1;
        StoreRequest storeRequest = this.f$2;
        // The incoming value is the StoreResponse from the previous step of the chain; any other
        // type fails this cast with ClassCastException.
        StoreResponse storeResponse = (StoreResponse) obj;
        MutationStore mutationStore = this.f$0;
        // The file must be computed before the lock is taken, because the lock is fetched from
        // lockSpace using this file as the key.
        File mutationLogFile = mutationStore.getMutationLogFile(asyncToken.account, ((AutoValue_StoreRequest) storeRequest).id);
        // Serialize work on the same mutation log file.
        return ((AsyncLock) mutationStore.lockSpace.getUnchecked(mutationLogFile)).with(new MutationStore$2(mutationStore, Queues.storeMutation(), asyncToken, storeRequest, storeResponse, mutationLogFile));
    }
}
