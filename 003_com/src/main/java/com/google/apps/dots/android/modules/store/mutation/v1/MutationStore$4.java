/*
 * Uploads one stored mutation log file. It returns early when there is no log or the backoff
 * window after a failed try is still open. It also returns early when a minimum upload time lies
 * ahead, and then the result is the remaining wait in milliseconds. For one endpoint path it drops
 * action pairs that cancel each other, then strips simulation hints and collects each action not
 * marked clientOnly into a request body. The request is submitted for the log's account, and its
 * outcome goes to MutationStore$4$1, which deletes the file or records a retry in it.
 */
package com.google.apps.dots.android.modules.store.mutation.v1;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Task;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.MutationRetryPolicy;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.AutoValue_StoreRequest$Builder;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequest$Builder;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.proto.DotsClient$MutationLog;
import com.google.apps.dots.proto.DotsClient$MutationLog$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Builder;
import com.google.apps.dots.proto.DotsSyncV3$ClientAction$Method;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog;
import com.google.apps.dots.proto.DotsSyncV3$ClientActionLog$Builder;
import com.google.common.base.Objects;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

final class MutationStore$4 extends Task {
  final File mutLogFile;
  final MutationStore store;

  public MutationStore$4(MutationStore mutationStore, Executor executor, File file) {
    super(executor);
    this.mutLogFile = file;
    this.store = mutationStore;
  }

  @Override
  public final ListenableFuture call() throws IOException {
    MutationStore mutationStore = this.store;
    File file = this.mutLogFile;
    // A null log means nothing to upload; the future then holds null, as on every early exit
    // except the minimum-upload-time one.
    DotsClient$MutationLog mutationLog = mutationStore.getMutationLog(file);
    if (mutationLog == null) {
      MutationStore.LOGD.i("%s: nothing to upload", file);
      return Futures.immediateFuture(null);
    }
    MutationStore mutationStore2 = this.store;
    MutationRetryPolicy mutationRetryPolicy = mutationStore2.retryPolicy;
    String str = mutationLog.batchEndpointUri_;
    // A log that has never failed skips the backoff check.
    if (mutationLog.numTries_ != 0) {
      AndroidWrappers$SystemClockWrapper systemClockWrapper = mutationRetryPolicy.clock;
      long currentTimeMillis = System.currentTimeMillis();
      // Exponential backoff: wait 10s * 2^numTries after the last HTTP failure.
      if (mutationLog.lastHttpFailureTime_ <= currentTimeMillis && currentTimeMillis - mutationLog.lastHttpFailureTime_ <= ((long) (Math.pow(2.0d, mutationLog.numTries_) * 10000.0d))) {
        MutationStore.LOGD.i("%s: not ready to retry", str);
        return Futures.immediateFuture(null);
      }
    }
    long currentTimeMillis2 = System.currentTimeMillis();
    // Bit 32 marks minUploadTime_ as set. Example: if it lies 5000 ms ahead, the future completes
    // with 5000 and no upload happens.
    if ((mutationLog.bitField0_ & 32) != 0 && currentTimeMillis2 < mutationLog.minUploadTime_) {
      MutationStore.LOGD.i("%s: not ready to upload due to upload time restrict", str);
      return Futures.immediateFuture(Long.valueOf(mutationLog.minUploadTime_ - currentTimeMillis2));
    }
    DotsClient$MutationLog$Builder builder = mutationLog.toBuilder();
    String str2 = mutationLog.batchEndpointUri_;
    if (str2 != null && str2.contains("/people/me/preferences/recommendations/")) {
      // Drop pairs of actions on the same uri where a later action negates an earlier one.
      List arrayList = new ArrayList(DesugarCollections.unmodifiableList(builder.instance.action_));
      // Reads the original list but removes from the copy, so a method-1 action already paired is
      // not matched again by a second method-2 action; method number 0 is treated as 1 in both
      // loops.
      for (int i = 0; i < builder.instance.action_.size(); i++) {
        DotsSyncV3$ClientAction clientAction = builder.instance.action_.get(i);
        int forNumber$ar$edu$5578e7f1_0 = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction.method_);
        if (forNumber$ar$edu$5578e7f1_0 == 0) {
          forNumber$ar$edu$5578e7f1_0 = 1;
        }
        if (forNumber$ar$edu$5578e7f1_0 == 2) {
          Iterator it = arrayList.iterator();
          while (true) {
            if (!it.hasNext()) {
              break;
            }
            DotsSyncV3$ClientAction clientAction2 = (DotsSyncV3$ClientAction) it.next();
            int forNumber$ar$edu$5578e7f1_02 = DotsSyncV3$ClientAction$Method.forNumber$ar$edu$5578e7f1_0(clientAction2.method_);
            if (forNumber$ar$edu$5578e7f1_02 == 0) {
              forNumber$ar$edu$5578e7f1_02 = 1;
            }
            // Example: method 1 on uri u at t=5 followed by method 2 on u at t=9 removes both; if
            // the method-2 action were the older one, both would stay.
            if (forNumber$ar$edu$5578e7f1_02 == 1 && Objects.equal(clientAction2.uri_, clientAction.uri_) && clientAction2.actionTimestamp_ < clientAction.actionTimestamp_) {
              arrayList.remove(clientAction);
              arrayList.remove(clientAction2);
              MutationStore.LOGD.i("Removed negating actions for uri %s", builder.instance.batchEndpointUri_);
              break;
            }
          }
        }
      }
      // The stored action list is rebuilt only when something was removed, keeping the remaining
      // actions in their order.
      if (builder.instance.action_.size() != arrayList.size()) {
        builder.copyOnWrite();
        builder.instance.action_ = DotsClient$MutationLog.emptyProtobufList();
        builder.copyOnWrite();
        DotsClient$MutationLog mutationLog2 = builder.instance;
        mutationLog2.ensureActionIsMutable();
        AbstractMessageLite.addAll(arrayList, mutationLog2.action_);
      }
    }
    DotsSyncV3$ClientActionLog$Builder builder2 = DotsSyncV3$ClientActionLog.DEFAULT_INSTANCE.createBuilder();
    // Each sent action is also written back into builder at the same index, so the builder passed
    // to MutationStore$4$1 holds the hint-free versions. Actions whose uri contains clientOnly
    // stay in builder unchanged and are not sent.
    for (int i2 = 0; i2 < builder.instance.action_.size(); i2++) {
      DotsSyncV3$ClientAction currentAction = builder.instance.action_.get(i2);
      if (!currentAction.uri_.contains("clientOnly")) {
        DotsSyncV3$ClientAction$Builder builder3 = currentAction.toBuilder();
        builder3.copyOnWrite();
        DotsSyncV3$ClientAction clientAction3 = builder3.instance;
        clientAction3.simulationHint_ = null;
        // Clearing bit 32 together with the field marks simulationHint_ as unset.
        clientAction3.bitField0_ &= -33;
        DotsSyncV3$ClientAction build = builder3.build();
        builder.copyOnWrite();
        DotsClient$MutationLog mutationLog3 = builder.instance;
        build.getClass();
        mutationLog3.ensureActionIsMutable();
        mutationLog3.action_.set(i2, build);
        builder2.copyOnWrite();
        DotsSyncV3$ClientActionLog clientActionLog = builder2.instance;
        build.getClass();
        Internal$ProtobufList protobufList = clientActionLog.actions_;
        // The list may be immutable, so a mutable copy is made before the first add.
        if (!protobufList.isModifiable()) {
          clientActionLog.actions_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        clientActionLog.actions_.add(build);
      }
    }
    // An empty or all-clientOnly log sends no request and leaves the file as it is.
    if (builder2.instance.actions_.size() == 0) {
      MutationStore.LOGD.i("%s: nothing to upload", file);
      return Futures.immediateFuture(null);
    }
    // The request uses the batch endpoint uri as a COLLECTION_ROOT id with a fresh version, posts
    // the serialized action log and sets priority 1.
    StoreRequest$Builder requestBuilder = StoreRequest.builder();
    requestBuilder.setId$ar$ds$a16d38d9_0(str);
    requestBuilder.setLinkType$ar$ds(ProtoEnum$LinkType.COLLECTION_ROOT);
    requestBuilder.freshVersion$ar$ds();
    DotsSyncV3$ClientActionLog build2 = builder2.build();
    ((AutoValue_StoreRequest$Builder) requestBuilder).postData = build2.toByteArray();
    ((AutoValue_StoreRequest$Builder) requestBuilder).priority$ar$edu$50586750_0 = 1;
    StoreRequest build3 = requestBuilder.build();
    String str3 = mutationLog.account_;
    // A log with no account type is looked up under the com.google account type.
    Account currentAccount = mutationStore2.accountNameManager.getCurrentAccount(str3, mutationLog.accountType_ == null ? "com.google" : mutationLog.accountType_);
    NSStore nSStore = mutationStore2.nsStore;
    Map map = NSAsyncScope.accountScopes;
    AsyncToken asyncToken = new AsyncToken(currentAccount);
    // Both success and failure of the submit go to MutationStore$4$1, which gets the edited
    // builder and the original log for its retry bookkeeping.
    return Async.transform(nSStore.submit(asyncToken, build3), new MutationStore$4$1(this, str, currentAccount, file, builder, mutationLog, build3));
  }
}
