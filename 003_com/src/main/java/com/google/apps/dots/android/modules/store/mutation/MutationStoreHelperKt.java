/*
 * Builds and adjusts mutation log protos, and calls a proto data store with Kotlin functions. A
 * log is started from an account and a store mutation. Its minimum upload time can be pushed
 * later, and actions that cancel each other can be removed. getDefaultDelay maps a mutation's
 * priority to a cleanup delay. Each builder edit first copies the message if the builder was
 * already built, so messages built earlier stay unchanged.
 */
package com.google.apps.dots.android.modules.store.mutation;

import android.accounts.Account;

import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.apps.dots.android.modules.store.StoreMutation;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsClient$MutationLog$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method;
import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class MutationStoreHelperKt {

    /**
     * In milliseconds these are 45000, 25000 and 10000.
     */
    private static final long CLEANUP_BATCH_DELAY_MS = TimeUnit.SECONDS.toMillis(45L);
    private static final long CLEANUP_BATCH_DENYLIST_DELAY_MS = TimeUnit.SECONDS.toMillis(25L);
    private static final long CLEANUP_ASAP_DELAY_MS = TimeUnit.SECONDS.toMillis(10L);

    public static final void maybeAdjustUploadTime$ar$edu(DotsClient$MutationLog$Builder receiver, long time, int mode) {
        // A time of zero or less, or mode 1, leaves the log unchanged.
        if (time <= 0 || mode == 1) {
            return;
        }
        DotsClient$MutationLog mutationLog = receiver.instance;
        // Never move an already set upload time earlier.
        if ((mutationLog.bitField0_ & 32) != 0) {
            // Example: with 5000 stored, a new time of 3000 keeps 5000, and a new time of 8000
            // stores 8000.
            time = Math.max(mutationLog.minUploadTime_, time);
        }
        // A built builder shares its instance with a message already returned, so it must copy
        // before it writes.
        if (receiver.isBuilt) {
            receiver.copyOnWriteInternal();
            receiver.isBuilt = false;
        }
        DotsClient$MutationLog value = receiver.instance;
        value.bitField0_ |= 32;
        value.minUploadTime_ = time;
    }

    public static final long getDefaultDelay(StoreMutation receiver) {
        int priority = receiver.priority$ar$edu$786dc727_0;
        if (priority != 0) {
            // Priority 1 gives the ASAP delay (10 s) and priority 3 the denylist delay (25 s).
            // Priority 0, 2 or any other value falls through to the batch delay (45 s).
            switch (priority - 1) {
                case 0:
                    return CLEANUP_ASAP_DELAY_MS;
                case 2:
                    return CLEANUP_BATCH_DENYLIST_DELAY_MS;
                default:
                    break;
            }
        }
        return CLEANUP_BATCH_DELAY_MS;
    }

    public static final DotsClient$MutationLog$Builder newMutationLogFrom(Account account, StoreMutation storeMutation) {
        DotsClient$MutationLog$Builder builder =
                DotsClient$MutationLog.DEFAULT_INSTANCE.createBuilder();

        String name = account.name;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        DotsClient$MutationLog mutationLog = builder.instance;
        // getClass acts as a null check: a null account name throws NullPointerException before
        // anything is set.
        name.getClass();
        mutationLog.bitField0_ |= 1;
        mutationLog.account_ = name;

        String type = account.type;
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        mutationLog = builder.instance;
        type.getClass();
        mutationLog.bitField0_ |= 2;
        mutationLog.accountType_ = type;

        // No copy check is needed here, because the builder was made writable just above.
        String id = storeMutation.id;
        id.getClass();
        mutationLog.bitField0_ |= 4;
        mutationLog.batchEndpointUri_ = id;
        return builder;
    }

    public static final void removeNegatingActionsIfNecessary$ar$ds(DotsClient$MutationLog$Builder receiver) {
        String batchEndpointUri = receiver.instance.batchEndpointUri_;
        // Logs for the recommendations preferences endpoint keep all their actions.
        if (StringsKt.contains(batchEndpointUri, "/people/me/preferences/recommendations/", false)) {
            return;
        }

        // Removals go to this copy while the outer loop keeps reading the unchanged action list.
        ArrayList culls = new ArrayList();
        culls.addAll(Collections.unmodifiableList(receiver.instance.action_));

        // The loop walks the original list by index; removals only touch culls.
        int size = receiver.instance.action_.size();
        for (int i = 0; i < size; i++) {
            DotsSyncV3$ClientAction action = receiver.getAction(i);
            int method = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(action.method_);
            // Only actions with method number 2 look for a partner, and a partner must have method
            // number 0 or 1.
            if (method != 2) {
                continue;
            }
            // Drop this action together with the first older action on the same uri that it cancels out.
            Iterator iterator = culls.iterator();
            while (iterator.hasNext()) {
                DotsSyncV3$ClientAction other = (DotsSyncV3$ClientAction) iterator.next();
                int otherMethod = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(other.method_);
                // Example: a method 0 action on uri u at time 100 and a method 2 action on u at
                // time 200 are both dropped. If the method 2 action had time 100 or less, neither
                // is dropped.
                if ((otherMethod == 0 || otherMethod == 1)
                        && Objects.equal(other.uri_, action.uri_)
                        && other.actionTimestamp_ < action.actionTimestamp_) {
                    culls.remove(action);
                    culls.remove(other);
                    break;
                }
            }
        }

        // The list is rebuilt only if something was removed. It is cleared and refilled with the
        // remaining actions in their original order.
        if (receiver.instance.action_.size() != culls.size()) {
            if (receiver.isBuilt) {
                receiver.copyOnWriteInternal();
                receiver.isBuilt = false;
            }
            receiver.instance.action_ = DotsClient$MutationLog.emptyProtobufList();
            receiver.addAllAction$ar$ds(culls);
        }
    }

    public static final <T extends MessageLite> ListenableFuture<Void> updateData(ProtoDataStore<T> receiver, Executor executor, final Function1<? super T, ? extends T> function1) {
        // Wraps the Kotlin function as a Guava Function for the store. The store runs the function
        // on the executor against the current value, and the store's future is returned.
        ListenableFuture<Void> updateData = receiver.updateData(new Function() {
            @Override
            public final Object apply(Object it) {
                return (MessageLite) function1.invoke((T) it);
            }
        }, executor);
        return updateData;
    }

    public static final <T extends MessageLite> ListenableFuture<Void> updateDataAsync(ProtoDataStore<T> receiver, Executor executor, final Function1<? super T, ? extends ListenableFuture<T>> function1) {
        // Same as updateData, but the function returns a future of the new value and the store
        // waits on it.
        ListenableFuture<Void> updateDataAsync = receiver.updateDataAsync(new AsyncFunction() {
            @Override
            public final ListenableFuture apply(Object it) {
                return (ListenableFuture) function1.invoke((T) it);
            }
        }, executor);
        return updateDataAsync;
    }
}
