package com.google.android.libraries.notifications.internal.scheduled;

import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RegistrationReason;

import java.util.List;

/**
 * Runs Chime RPCs as scheduled GnpJobs, so that a failed call is retried later. Each call schedules
 * the job of its RPC for the account; the job's handler makes the call and hands the answer to the
 * RPC's callback. Each returns how the scheduling went.
 */
public interface ChimeScheduledRpcHelper {
  /** Fetches the latest threads of the account. */
  GnpResult<?> fetchLatestThreads(GnpAccount account, FetchReason reason);

  /** Fetches the threads of the account updated since its sync version. */
  GnpResult<?> fetchUpdatedThreads(GnpAccount account, FetchReason reason);

  /** Registers the account's target with the server. */
  GnpResult<?> storeTarget(GnpAccount account, RegistrationReason reason);

  /** Removes the account's target from the server. */
  GnpResult<?> removeTarget(GnpAccount account);

  /** Sends the thread state updates of the account (kept until sent). */
  GnpResult<?> batchUpdateThreadState(GnpAccount account, List<SdkBatchedUpdate> updates);
}
