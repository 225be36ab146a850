/*
 * Appends one client action to the mutation log for an account and collection id and updates what
 * readers see. Inside a trace section, it first applies the mutation to any cached
 * MutationResponse for the collection root. Next it appends a MutationLog record holding the
 * action to the log file; when the file is new, that record also carries the account, account type
 * and endpoint fields. Then it notifies the collection's content URI unless notificationTriggered
 * is set, and asks MutationStore for a cleanup after a delay chosen by priority. On any failure it
 * clears the memory cache entry for the id, logs the error and rethrows it.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.modules.store.NSStoreUriEvents;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.android.modules.store.cache.StoreCacheImpl;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.proto.ProtoUtil;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsClient$MutationLog$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.common.io.Closer;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

final class MutationStore$3 extends Task {
    final Account val$account;
    final File val$mutLogFile;
    /**
     * When true, this task sends no content URI notification.
     */
    final boolean val$notificationTriggered;
    final StoreMutation val$mutation;
    final MutationStore this$0;

    public MutationStore$3(MutationStore mutationStore, Executor executor, StoreMutation storeMutation, Account account, File file, boolean notificationTriggered) {
        super(executor);
        this.val$mutation = storeMutation;
        this.val$account = account;
        this.val$mutLogFile = file;
        this.val$notificationTriggered = notificationTriggered;
        this.this$0 = mutationStore;
    }

    @Override
    public final ListenableFuture<Void> call() throws IOException {
        // The Closer owns the log output stream and is closed on both the success path and the
        // failure path.
        Closer closer = Closer.create();
        int beginSection = TraceCompat.beginSection("MutStore-mutate", this.val$mutation.id);
        ListenableFuture<Void> future;
        try {
            // The request is rebuilt from the mutation id with link type COLLECTION_ROOT, so only
            // a cache entry stored under that id and link type is found and updated.
            StoreRequest$Builder builder = StoreRequest.builder();
            builder.setId(this.val$mutation.id);
            builder.setLinkType(ProtoEnum$LinkType.COLLECTION_ROOT);
            StoreRequest request = builder.build();
            MutationStore mutationStore = this.this$0;
            StoreCacheImpl storeCacheImpl = mutationStore.storeCache$ar$class_merging;
            Account account = this.val$account;
            CacheItem cacheItem = storeCacheImpl.get(account, request);
            // With no cache entry, only the log is written; a later read that misses the cache
            // rebuilds the response by replaying the log.
            if (cacheItem != null) {
                MutationResponse updatedResponse = mutationStore.updateMutationResponse((MutationResponse) cacheItem.item, this.val$mutation);
                // The original storeResponse and sizeKb are kept, and only the mutated item is
                // replaced.
                storeCacheImpl.put(account, request, new CacheItem(cacheItem.storeResponse, updatedResponse, cacheItem.sizeKb));
            }
            // A fresh builder is used on every call, so the record written below holds only this
            // call's action plus any header fields.
            DotsClient$MutationLog$Builder logBuilder = DotsClient$MutationLog.DEFAULT_INSTANCE.createBuilder();
            File file = this.val$mutLogFile;
            // Header fields go only into the first record of a new file, and mkdirs creates any
            // missing parent directories before the file is opened.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                String originalName = this.this$0.accountNameManager.getOriginalName(this.val$account);
                logBuilder.copyOnWrite();
                DotsClient$MutationLog mutationLog = logBuilder.instance;
                // getClass() acts as a null check here: it throws NullPointerException before a
                // null value can reach the proto field.
                originalName.getClass();
                mutationLog.bitField0_ |= 1;
                mutationLog.account_ = originalName;
                String accountType = this.val$account.type;
                logBuilder.copyOnWrite();
                DotsClient$MutationLog mutationLog2 = logBuilder.instance;
                accountType.getClass();
                mutationLog2.bitField0_ |= 2;
                mutationLog2.accountType_ = accountType;
                String id = this.val$mutation.id;
                logBuilder.copyOnWrite();
                DotsClient$MutationLog mutationLog3 = logBuilder.instance;
                id.getClass();
                mutationLog3.bitField0_ |= 4;
                mutationLog3.batchEndpointUri_ = id;
            }
            long minUploadTime = this.val$mutation.requestedMinUploadTime;
            // A minimum upload time is recorded only when it is positive and the priority is not
            // 1, which is the priority that selects the ASAP cleanup delay below.
            if (minUploadTime > 0 && this.val$mutation.priority$ar$edu$786dc727_0 != 1) {
                // Bit 32 marks minUploadTime as already set; in that case the later time wins, so
                // a new 5000 against a stored 8000 keeps 8000.
                if ((logBuilder.instance.bitField0_ & 32) != 0) {
                    minUploadTime = Math.max(logBuilder.instance.minUploadTime_, minUploadTime);
                }
                logBuilder.copyOnWrite();
                DotsClient$MutationLog mutationLog4 = logBuilder.instance;
                mutationLog4.bitField0_ |= 32;
                mutationLog4.minUploadTime_ = minUploadTime;
            }
            DotsSyncV3$ClientAction action = this.val$mutation.action;
            logBuilder.copyOnWrite();
            DotsClient$MutationLog mutationLog5 = logBuilder.instance;
            action.getClass();
            mutationLog5.ensureActionIsMutable();
            mutationLog5.action_.add(action);
            TraceCompat.beginSection("MutStore-write-log", "%s, %s", this.val$mutation.id, file);
            // The stream is opened in append mode, so each call adds a record after the earlier
            // ones instead of replacing the file.
            FileOutputStream fileOutputStream = closer.register(new FileOutputStream(this.val$mutLogFile, true));
            try {
                ProtoUtil.writeToStream(logBuilder.build(), fileOutputStream, this.this$0.bytePool);
            } catch (Exception e) {
                // ProtoUtil rethrows the stream's IOException unchecked.
                this.this$0.getMutationLog(this.val$mutLogFile);
                throw e;
            }
            TraceCompat.endSection();
            MutationStore.LOGD.i("%s: notifying content URI", this.val$mutation.id);
            if (!this.val$notificationTriggered) {
                MutationStore mutationStore2 = this.this$0;
                mutationStore2.eventNotifier.notify(mutationStore2.nsStoreUris.contentUri(ProtoEnum$LinkType.COLLECTION_ROOT, this.val$mutation.id), NSStoreUriEvents.makeNotificationExtras(this.val$account, null, 2));
            }
            long delayMs;
            // Priority picks the cleanup delay: 1 uses the ASAP delay, 3 uses the denylist batch
            // delay, and 2 and any unknown value use the batch delay.
            switch (this.val$mutation.priority$ar$edu$786dc727_0) {
                case 0:
                    throw null;
                case 1:
                    delayMs = MutationStore.CLEANUP_ASAP_DELAY_MS;
                    break;
                case 2:
                    delayMs = MutationStore.CLEANUP_BATCH_DELAY_MS;
                    break;
                case 3:
                    delayMs = MutationStore.CLEANUP_BATCH_DENYLIST_DELAY_MS;
                    break;
                default:
                    delayMs = MutationStore.CLEANUP_BATCH_DELAY_MS;
                    break;
            }
            this.this$0.requestCleanup(delayMs);
            future = Futures.immediateFuture(null);
        } catch (Throwable t) {
            try {
                this.this$0.clearMemoryCacheForId(this.val$account, this.val$mutation.id, true);
                MutationStore.LOGD.w(t);
                // closer.rethrow records the throwable so that close() cannot mask it with its own
                // exception. It throws the throwable as is when it is an IOException or unchecked,
                // and otherwise wraps it.
                throw closer.rethrow(t);
            } finally {
                TraceCompat.endSection(beginSection);
                closer.close();
            }
        }
        // On success, the outer trace section is ended and the stream is closed before the
        // already-completed future is returned; close can still throw IOException at this point.
        TraceCompat.endSection(beginSection);
        closer.close();
        return future;
    }
}
