/*
 * Entry point the platform JobScheduler calls to run a GrowthKit job. onStartJob gets the
 * MigratedGrowthKitJobServiceHandler from the GrowthKit component, finds the job by the ID in
 * JobParameters, starts it and records its future in currentlyRunningJobs. A callback on the
 * handler's UI executor updates the OK or ERROR counter, drops the future from the map and calls
 * jobFinished. onStopJob uses that map to cancel work the system wants stopped.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitComponent;
import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobsIds;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import javax.inject.Provider;

/** A {@link JobService} that runs GrowthKit jobs. */
public final class MigratedGrowthKitJobService extends JobService {

  private static final Logger logger = new Logger();

  @Override
  public boolean onStartJob(final JobParameters parameters) {
    GrowthKitComponent growthKitComponent = getGrowthKitComponent();
    // Returning false tells the system no work is in progress, so nothing further happens for this
    // run.
    if (growthKitComponent == null) {
      return false;
    }
    final MigratedGrowthKitJobServiceHandler jobServiceHandler =
        growthKitComponent.getMigratedJobServiceHandler();
    final int jobId = parameters.getJobId();
    final String jobName = MigratedGrowthKitJobsIds.getJobName(jobId);
    try {
      // A disabled flag returns before any counter is touched, so the run leaves no trace.
      if (!jobServiceHandler.enableFlag.get()) {
        return false;
      }
      Provider<MigratedGrowthKitJob> provider = jobServiceHandler.jobs.get().get(jobId);
      ListenableFuture<?> future;
      // An unknown ID is cancelled so the system stops invoking it; the already-completed future
      // then takes the normal success path, finishing the job and counting it as OK.
      if (provider == null) {
        MigratedGrowthKitJobServiceHandler.logger.w("Job %s not found, cancelling", jobName);
        jobServiceHandler.migratedGrowthKitJobScheduler.get().cancelJob(jobId);
        future = Futures.immediateFuture(null);
      } else {
        future = provider.get().executeJob();
      }
      // The future is stored before the callback is attached, so even an already-finished future
      // is removed again by its callback rather than left behind.
      jobServiceHandler.currentlyRunningJobs.put(jobId, future);
      // Reports the job's outcome and tells the system that the job is done.
      Futures.addCallback(
          future,
          new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
              jobServiceHandler.clientStreamz.incrementJobCounter(
                  jobServiceHandler.packageName, jobName, "OK");
              jobServiceHandler.currentlyRunningJobs.remove(jobId);
              jobFinished(parameters, false);
            }

            @Override
            public void onFailure(Throwable t) {
              MigratedGrowthKitJobServiceHandler.logger.e("job %s failed", jobName);
              jobServiceHandler.clientStreamz.incrementJobCounter(
                  jobServiceHandler.packageName, jobName, "ERROR");
              // isRecurring picks the reschedule flag: a failed one-off job asks the system to
              // retry with its backoff, while a periodic job just waits for its next period.
              Provider<MigratedGrowthKitJob> failedJob = jobServiceHandler.jobs.get().get(jobId);
              jobServiceHandler.currentlyRunningJobs.remove(jobId);
              // Only one-off jobs ask to be rescheduled after a failure.
              jobFinished(parameters, !failedJob.get().isRecurring());
            }
          },
          jobServiceHandler.uiExecutor);
      // True means work continues after this returns, until a callback calls jobFinished.
      return true;
    } catch (Exception e) {
      // Any exception while looking up or starting the job is counted as ERROR and the job is
      // reported as not running.
      logger.w(e, "Failed to start GrowthKit job");
      jobServiceHandler.clientStreamz.incrementJobCounter(
          jobServiceHandler.packageName, jobName, "ERROR");
      return false;
    }
  }

  @Override
  public boolean onStopJob(final JobParameters parameters) {
    GrowthKitComponent growthKitComponent = getGrowthKitComponent();
    if (growthKitComponent == null) {
      return false;
    }
    MigratedGrowthKitJobServiceHandler jobServiceHandler =
        growthKitComponent.getMigratedJobServiceHandler();
    ListenableFuture<?> future =
        jobServiceHandler.currentlyRunningJobs.get(parameters.getJobId());
    // Cancelling a running future makes it fail, which fires onFailure above; returning true asks
    // the system to reschedule, and only happens in that case.
    if (future != null && !future.isDone()) {
      future.cancel(true);
      return true;
    }
    return false;
  }

  /**
   * GrowthKit.get may throw, and both callers treat the null returned here as unable to run.
   */
  private GrowthKitComponent getGrowthKitComponent() {
    try {
      return GrowthKit.get(this);
    } catch (Exception e) {
      logger.w(e, "Failed to initialize GrowthKitJobService");
      return null;
    }
  }
}
