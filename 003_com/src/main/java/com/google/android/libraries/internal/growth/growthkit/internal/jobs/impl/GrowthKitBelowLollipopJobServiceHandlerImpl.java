/*
 * Runs one scheduled job per intent. It reads the job id from the "job_id" extra, checks an enable
 * flag, looks the job up in an injected map of job providers and runs it. It then blocks until the
 * job's future completes. Each outcome is counted through ClientStreamz, keyed by package and job
 * name, as "OK" or "ERROR". An id with no provider is cancelled with the scheduler. Because of the
 * blocking get, the method returns only once the job's future is done, so the job does not outlive
 * the intent's handling.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.content.Intent;

import com.google.android.libraries.notifications.platform.internal.experiments.impl.DaggerExperimentsModule_ProvideGeneralEnableFlagFactory;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitBelowLollipopJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobsIds;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import javax.inject.Provider;

/**
 * Implementation of {@link GrowthKitBelowLollipopJobServiceHandler#onHandleIntent(Intent)},
 * which handles all the intent launched by the {@link GrowthKitBelowLollipopJobService}.
 */
public final class GrowthKitBelowLollipopJobServiceHandlerImpl implements
    GrowthKitBelowLollipopJobServiceHandler {
  private static final String TAG = "GrowthKitBelowLollipopJobServiceHandler";
  private final Provider enableFlag;
  /**
   * Resolves to a map from job id to a Provider of GrowthKitJob. It is built only on first use.
   */
  private final Lazy jobs;
  /**
   * Public so the anonymous callback can read it when it counts an outcome.
   */
  public final Lazy clientStreamz;
  public final String packageName;
  private final Lazy growthKitJobScheduler;

  public GrowthKitBelowLollipopJobServiceHandlerImpl(Provider enableFlag,
      Lazy jobs,
      Lazy clientStreamz,
      String packageName, Lazy growthKitJobScheduler) {
    this.enableFlag = enableFlag;
    this.jobs = jobs;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
    this.growthKitJobScheduler = growthKitJobScheduler;
  }

  @Override
  public final void onHandleIntent(final Intent intent) {
    // A missing extra yields 0, which is looked up like any other id. If nothing is mapped to 0,
    // that path cancels job 0.
    int jobId = intent.getIntExtra("job_id", /* default= */ 0);
    final String jobName = MigratedGrowthKitJobsIds.getBelowLollipopJobName(jobId);

    try {
      // The flag is read again for every intent. When it is false, nothing runs, nothing is
      // cancelled and nothing is counted.
      if (!((DaggerExperimentsModule_ProvideGeneralEnableFlagFactory) enableFlag).get()) {
        GnpLog.i(TAG, "GrowthKit is disabled by Phenotype flag.");
        return;
      }

      GnpLog.d(TAG, "onHandleIntent for job %s", jobName);

      Map map = (Map) jobs.get();
      // The int id is autoboxed to Integer for the lookup, so the map keys must be Integer.
      final Provider<GrowthKitJob> jobProvider = (Provider<GrowthKitJob>) map.get(jobId);
      String str = MigratedGrowthKitJobsIds.getBelowLollipopJobName(jobId);

      final ListenableFuture result;
      if(jobProvider != null) {
        GnpLog.d(TAG, "Executing job : [%s]", str);
        // executeJob runs on this worker thread until it returns its future. Any throw before that
        // reaches the outer catch.
        result = jobProvider.get().executeJob();
      } else {
        // The unknown id is cancelled, and an already-succeeded null future stands in as the
        // result. As a result, onSuccess counts this case "OK".
        GnpLog.w(TAG, "Job %s not found, cancelling", str);
        ((GrowthKitJobScheduler) growthKitJobScheduler.get()).cancelJob(jobId);
        result = Futures.immediateFuture((Void) null);
      }

      // With the direct executor, the callback runs on the thread that completes the future. If
      // the future is already done, it runs at once on this thread.
      Futures.addCallback(
          result,
          new FutureCallback<Void>() {
            @Override
            public void onSuccess(Void noValue) {
              GnpLog.d(TAG, "job %s successful", jobName);
              ((ClientStreamz) clientStreamz.get()).incrementJobCounter(packageName, jobName, "OK");
            }

            @Override
            public void onFailure(Throwable t) {
              GnpLog.e(TAG, "job %s failed", jobName);
              ((ClientStreamz) clientStreamz.get()).incrementJobCounter(packageName, jobName, "ERROR");
            }
          }, DirectExecutor.INSTANCE);

      // Blocks until the job has finished.
      try {
        result.get();
      } catch (ExecutionException | CancellationException e) {
        // Already counted "ERROR" in onFailure.
        GnpLog.e(TAG, e, "job %s threw an exception", jobName);
      }
    } catch (Exception e) {
      // Catches failures from the flag, the lookup, the job and an interrupted result.get(). A
      // failed future is counted "ERROR" only in onFailure.
      GnpLog.e(TAG, e, "job %s threw an exception", jobName);
      ((ClientStreamz) clientStreamz.get()).incrementJobCounter(packageName, jobName, "ERROR");
    }
  }
}
