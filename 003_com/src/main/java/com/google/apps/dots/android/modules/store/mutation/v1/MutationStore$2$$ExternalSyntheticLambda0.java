/*
 * Builds the mutated view of a stored collection. It takes the parsed base root from the
 * response's proto reader and replays each action of the file's mutation log, in order, on a copy
 * of that root through the backend simulator. The result is wrapped in a MutationResponse whose
 * version pairs the server version with the number of replayed actions, and it is put in the store
 * cache with its size. A parse failure is rethrown, and it is also handed to nsStore so the
 * corrupt stored file can be dealt with.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.BackendSimulatorShim;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.StoreResponse$ProtoReader;
import com.google.apps.dots.android.modules.store.Version;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.android.newsstand.store.BackendSimulator;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.apps.dots.proto.DotsSyncV3$Root$Builder;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.File;
import java.io.IOException;

public final class MutationStore$2$$ExternalSyntheticLambda0 implements AsyncFunction {
    public final MutationStore$2 f$0;
    public final StoreRequest f$1;
    public final File f$2;
    public final StoreResponse f$3;
    public final AsyncToken f$4;

    public MutationStore$2$$ExternalSyntheticLambda0(MutationStore$2 task, StoreRequest storeRequest, File file, StoreResponse storeResponse, AsyncToken asyncToken) {
        this.f$0 = task;
        this.f$1 = storeRequest;
        this.f$2 = file;
        this.f$3 = storeResponse;
        this.f$4 = asyncToken;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) throws IOException {
        StoreRequest storeRequest = this.f$1;
        File file = this.f$2;
        StoreResponse storeResponse = this.f$3;
        AsyncToken asyncToken = this.f$4;
        MutationStore$2 task = this.f$0;
        String id = ((AutoValue_StoreRequest) storeRequest).id;
        // The returned value is passed to endSection in the finally block, so this section is
        // closed on every exit path, including a thrown parse error.
        int beginSection = TraceCompat.beginSection("MutStore-open", id, new Object[0]);
        // Stays null on success and on any other kind of failure; only an
        // InvalidProtocolBufferException is recorded and reported by the finally block.
        InvalidProtocolBufferException corruptionException = null;
        try {
            // Try-with-resources closes the reader after the root and its byte length have been
            // read, before the catch and finally blocks run.
            try (StoreResponse$ProtoReader protoReader = (StoreResponse$ProtoReader) obj) {
                DotsSyncV3$Root root = protoReader.getRoot();
                MutationStore mutationStore = task.this$0;
                DotsClient$MutationLog mutationLog = mutationStore.getMutationLog(file);
                int i = 0;
                // A null log means there are no local mutations, so the base root is used as-is
                // and the action count stays 0.
                if (mutationLog != null) {
                    TraceCompat.beginSection("MutStore-sim", id);
                    BackendSimulatorShim backendSimulator = mutationStore.backendSimulator;
                    // Actions are applied in log order to a builder copy, so each action sees the
                    // effects of the earlier ones, and the parsed root message itself is not
                    // changed.
                    DotsSyncV3$Root$Builder builder = root.toBuilder();
                    for (DotsSyncV3$ClientAction action : mutationLog.action_) {
                        ((BackendSimulator) backendSimulator).applyActionToInternal(builder, action);
                    }
                    root = builder.build();
                    TraceCompat.endSection();
                    // Example: a log holding 3 actions over server version V yields Version(V, 3);
                    // with no log the same response gets Version(V, 0).
                    i = mutationLog.action_.size();
                } else {
                    MutationStore.LOGD.i("%s: no mutation log for request", id);
                }
                MutationResponse mutationResponse = new MutationResponse(root, new Version(storeResponse.getVersion().serverVersion, i), storeResponse);
                // Integer division rounds down, so a 1500-byte proto is recorded as 1 KB and
                // anything under 1024 bytes as 0.
                int sizeKb = protoReader.getProtoLengthInBytes() / 1024;
                mutationStore.storeCache$ar$class_merging.put(asyncToken.account, storeRequest, new CacheItem(storeResponse, mutationResponse, sizeKb));
                return Futures.immediateFuture(mutationResponse);
            }
        } catch (InvalidProtocolBufferException e) {
            // The exception is saved before it is rethrown so the finally block can pass it on,
            // and the caller still sees the failure.
            corruptionException = e;
            throw e;
        } finally {
            TraceCompat.endSection(beginSection);
            // A parse failure marks the stored response as corrupt.
            MutationStore mutationStore = task.this$0;
            Account account = asyncToken.account;
            // Runs on every exit; on success or a non-parse failure the exception argument is
            // null.
            mutationStore.nsStore.deleteStoreFileForCorruptResponseIfNeeded(account, storeRequest, corruptionException);
        }
    }
}
