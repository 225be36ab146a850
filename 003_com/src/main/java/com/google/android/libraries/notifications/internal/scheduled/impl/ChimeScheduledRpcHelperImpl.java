/*
 * Turns each Chime RPC request into a scheduled job. Every public method picks the job that wraps
 * the matching handler, and schedule() packs the account and a reason number into the job's
 * parameters, then waits for the GnpJob scheduling API to take it. The handler reads the same
 * three keys back later to find the account and make the call. Thread state updates travel another
 * way: they are first stored as task data under the account and the job's type, and the job is
 * scheduled after.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.notifications.internal.scheduled.ChimeScheduledRpcHelper;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.proto.SdkBatchedUpdate;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.notifications.frontend.data.common.FetchReason;
import com.google.notifications.frontend.data.common.RegistrationReason;

import dagger.Lazy;

import java.util.List;

/**
 * Schedules each Chime RPC as the GnpJob that wraps its handler, through the GnpJob scheduling API:
 * the job's parameters name the account (and the reason of the call), and a thread state update is
 * kept as task data of the job's type until the job sends it.
 */
public final class ChimeScheduledRpcHelperImpl implements ChimeScheduledRpcHelper {
  final Context context;
  final ChimeTaskSchedulerApi chimeTaskSchedulerApi;
  /**
   * Resolved on first use, so the scheduling API is not created until the first call to
   * schedule().
   */
  private final Lazy<GnpJobSchedulingApi> gnpJobSchedulingApi;
  private final ChimeTaskDataStorage chimeTaskDataStorage;
  /**
   * Each job is made by its provider the first time a method needs it, then reused for every later
   * call on this helper.
   */
  private final Lazy<GnpJob> fetchLatestThreadsJob;
  private final Lazy<GnpJob> fetchUpdatedThreadsJob;
  private final Lazy<GnpJob> removeTargetJob;
  private final Lazy<GnpJob> storeTargetJob;
  private final Lazy<GnpJob> batchUpdateThreadStateJob;

  public ChimeScheduledRpcHelperImpl(Context context, ChimeTaskSchedulerApi chimeTaskSchedulerApi, Lazy<GnpJobSchedulingApi> gnpJobSchedulingApi, ChimeTaskDataStorage chimeTaskDataStorage, Lazy<GnpJob> fetchLatestThreadsJob, Lazy<GnpJob> fetchUpdatedThreadsJob, Lazy<GnpJob> removeTargetJob, Lazy<GnpJob> storeTargetJob, Lazy<GnpJob> batchUpdateThreadStateJob) {
    this.context = context;
    this.chimeTaskSchedulerApi = chimeTaskSchedulerApi;
    this.gnpJobSchedulingApi = gnpJobSchedulingApi;
    this.chimeTaskDataStorage = chimeTaskDataStorage;
    this.fetchLatestThreadsJob = fetchLatestThreadsJob;
    this.fetchUpdatedThreadsJob = fetchUpdatedThreadsJob;
    this.removeTargetJob = removeTargetJob;
    this.storeTargetJob = storeTargetJob;
    this.batchUpdateThreadStateJob = batchUpdateThreadStateJob;
  }

  @Override
  public GnpResult<?> fetchLatestThreads(GnpAccount account, FetchReason reason) {
    // The reason goes in as its proto number, and FetchLatestThreadsHandler turns it back with
    // FetchReason.forNumber.
    return schedule(fetchLatestThreadsJob.get(), account, reason.getNumber());
  }

  @Override
  public GnpResult<?> fetchUpdatedThreads(GnpAccount account, FetchReason reason) {
    return schedule(fetchUpdatedThreadsJob.get(), account, reason.getNumber());
  }

  @Override
  public GnpResult<?> storeTarget(GnpAccount account, RegistrationReason reason) {
    return schedule(storeTargetJob.get(), account, reason.getNumber());
  }

  @Override
  public GnpResult<?> removeTarget(GnpAccount account) {
    // RemoveTargetHandler.call never reads the job parameters, so 0 only fills the reason slot.
    return schedule(removeTargetJob.get(), account, 0);
  }

  @Override
  public GnpResult<?> batchUpdateThreadState(GnpAccount account, List<SdkBatchedUpdate> updates) {
    // The job is fetched first because the updates are stored under its type.
    GnpJob job = batchUpdateThreadStateJob.get();
    // Each update is serialized to proto bytes and stored as its own row, and all rows are written
    // before the job is scheduled. An empty list stores nothing but still schedules the job.
    for (SdkBatchedUpdate update : updates) {
      chimeTaskDataStorage.insertTaskData(account, job.getType(), update.toByteArray());
    }
    return schedule(job, account, 0);
  }

  /** Schedules the job to run for the account, now (or when the network is back). */
  private GnpResult<?> schedule(GnpJob job, GnpAccount account, int reason) {
    // The handler rebuilds the account from its type and specific id, so both must be stored.
    // ScheduledRpcHandler.account reads these keys back.
    Bundle params = new Bundle();
    params.putString(ScheduledRpcHandler.EXTRA_ACCOUNT_SPECIFIC_ID, account.getAccountSpecificId());
    params.putInt(ScheduledRpcHandler.EXTRA_ACCOUNT_TYPE, account.getAccountType$ar$edu());
    params.putInt(ScheduledRpcHandler.EXTRA_REASON, reason);
    // Waits on the calling thread until the suspending schedule call finishes. An interrupt while
    // waiting sets the thread's interrupt flag again and surfaces as IllegalStateException. The
    // account representation goes to the scheduler alongside the parameters.
    return (GnpResult<?>) ScheduledRpcHandler.blocking(
        c -> gnpJobSchedulingApi.get().schedule(job, account.getAccountRepresentation(), params, null, c));
  }
}
