/*
 * call() takes all stored task data of JOB_TYPE and keeps the entries of the given account. It
 * parses them into SdkBatchedUpdate messages, sends them in one batchUpdateThreadState call, and
 * waits on the result through blocking(). The stored entries are then deleted unless the failure
 * is retryable, and the ChimeRpc is returned.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.os.Bundle;

import com.google.android.libraries.notifications.internal.rpc.ChimeRpc;
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper;
import com.google.android.libraries.notifications.internal.scheduled.ScheduledRpcCallback;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskData;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate;
import com.google.notifications.frontend.data.common.RpcMetadata;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * The scheduled sending of an account's thread state updates: the updates kept for the job (as
 * task data of its type) go in one call, and are dropped once the server took them; the answer goes
 * to the BatchUpdateThreadStateCallback.
 */
public final class BatchUpdateThreadStateHandler extends ScheduledRpcHandler {
  /** The job type the updates are kept and scheduled under. */
  public static final int JOB_TYPE = 6;

  private final ChimeTaskDataStorage chimeTaskDataStorage;

  public BatchUpdateThreadStateHandler(ChimeRpcHelper chimeRpcHelper, ChimeTaskDataStorage chimeTaskDataStorage, GnpAccountStorage gnpAccountStorage, Provider<Map<String, ScheduledRpcCallback>> callbacks) {
    // The last string is the name the callback map is keyed by, since callbacks are bound by their
    // simple name.
    super(chimeRpcHelper, gnpAccountStorage, callbacks, "CHIME_THREAD_STATE_UPDATE", "BatchUpdateThreadStateCallback");
    this.chimeTaskDataStorage = chimeTaskDataStorage;
  }

  @Override
  ChimeRpc call(GnpAccount account, Bundle extras) {
    List<ChimeTaskData> kept = new ArrayList<>();
    List<SdkBatchedUpdate> updates = new ArrayList<>();
    for (ChimeTaskData data : chimeTaskDataStorage.getTaskData(JOB_TYPE)) {
      // An entry is taken only when both account type and account-specific id equal the account's;
      // entries of other accounts stay stored.
      if (data.accountType == account.getAccountType$ar$edu() && data.accountSpecificId.equals(account.getAccountSpecificId())) {
        kept.add(data);
        try {
          // An unreadable payload is still in kept, so it is deleted together with the parsed
          // entries whenever those are.
          updates.add(GeneratedMessageLite.parseFrom(SdkBatchedUpdate.DEFAULT_INSTANCE, data.payload));
        } catch (InvalidProtocolBufferException e) {
          logger.atWarning().withCause(e).log("Dropping an unreadable thread state update.");
        }
      }
    }
    ChimeRpc rpc = (ChimeRpc) blocking(c -> chimeRpcHelper.batchUpdateThreadState(account, updates, RpcMetadata.DEFAULT_INSTANCE, c));
    // Success or a non-retryable error deletes the entries. A retryable error keeps all of them
    // for the job's next run; for example, a retryable failure on three updates leaves all three
    // stored.
    if (rpc.getError() == null || !rpc.getIsRetryableError()) {
      chimeTaskDataStorage.deleteTaskData(kept);
    }
    return rpc;
  }
}
