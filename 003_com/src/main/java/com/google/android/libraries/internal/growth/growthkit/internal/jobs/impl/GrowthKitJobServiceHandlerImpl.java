/*
 * Runs scheduled background jobs when the platform job service starts them and stops them on
 * request, using the integer job id as the key throughout. On start, the enable flag is read on
 * the background executor. If the flag is on, the job provider is looked up in the injected map
 * and the job is executed; an id with no provider is cancelled in the scheduler instead. Each
 * job's future is recorded in currentlyRunningJobs until it completes, and on completion an OK or
 * ERROR counter is bumped and the service is told the job finished. onStopJob reads the same map
 * to cancel a job that is still in flight.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobServiceHandler;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobsIds;
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz;
import com.google.android.libraries.notifications.platform.common.GnpLog;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.Lazy;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/** Default implementation of {@link GrowthKitJobServiceHandler}. */
public final class GrowthKitJobServiceHandlerImpl implements GrowthKitJobServiceHandler {
    /**
     * The flag is read through the provider inside the background task on every job start, so the
     * handler keeps no cached enable state.
     */
    public final Provider<Boolean> enableFlag;
  /**
   * Lazy so the job map is only built when the first job starts or finishes; a missing key means
   * the id has no job to run.
   */
  public final Lazy<Map<Integer, Provider<GrowthKitJob>>> jobs;
  public final Lazy<ClientStreamz> clientStreamz;
  public final String packageName;
  public final Lazy<GrowthKitJobScheduler> growthKitJobScheduler;
  private final ListeningExecutorService backgroundExecutor;

  /**
   * Futures of started jobs, keyed by job id, removed by the completion callbacks; synchronized
   * because completion callbacks and onStopJob can reach it from different threads. A second start
   * with the same id replaces the earlier entry.
   */
  public final Map<Integer, ListenableFuture<Void>> currentlyRunningJobs =
      Collections.synchronizedMap(new HashMap<>());

  public GrowthKitJobServiceHandlerImpl(
      Provider<Boolean> enableFlag,
      Lazy<Map<Integer, Provider<GrowthKitJob>>> jobs,
      Lazy<ClientStreamz> clientStreamz,
      String packageName,
      Lazy<GrowthKitJobScheduler> growthKitJobScheduler,
      ListeningExecutorService backgroundExecutor) {
    this.enableFlag = enableFlag;
    this.jobs = jobs;
    this.clientStreamz = clientStreamz;
    this.packageName = packageName;
    this.growthKitJobScheduler = growthKitJobScheduler;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Calls {@link JobService#jobFinished(JobParameters, boolean)} for the job of {@code
   * jobParameters}, asking for a reschedule only when the job is not recurring.
   */
  public void jobFinished(JobParameters jobParameters, JobService jobService) {
    int jobId = jobParameters.getJobId();
    // The reschedule flag is true only for a known, non-recurring job; an unknown id and a
    // recurring job both pass false, so neither is ever asked to be retried here.
    Provider<GrowthKitJob> jobProvider = jobs.get().get(jobId);
    jobService.jobFinished(
        jobParameters, jobProvider != null && !jobProvider.get().isRecurring());
  }

  /**
   * Returns before any job work runs; the service learns the outcome only through the jobFinished
   * calls made in the callbacks below.
   */
  @Override
  public void onStartJob$ar$ds(JobParameters jobParameters, JobService jobService) {
    int jobId = jobParameters.getJobId();
    String jobName = MigratedGrowthKitJobsIds.getJobName(jobId);
    try {
        // The flag is read off the calling thread. If submit throws (for example an executor that
        // rejects tasks), control jumps to the catch below.
        ListenableFuture<Boolean> enableFuture =
            backgroundExecutor.submit(
                () -> {
                    Boolean val = enableFlag.get();
                    return val;
                });


        Futures.addCallback(
            enableFuture,
            new FutureCallback<Boolean>() {
              @Override
              public final void onSuccess(Boolean enabled) {
                  // A disabled flag finishes the job without running it, going through the helper
                  // so a known non-recurring job still asks for a reschedule.
                  if (!enabled) {
                      GnpLog.i("GrowthKitJobServiceHandler", "GrowthKit is disabled by Phenotype flag.");
                      jobFinished(jobParameters, jobService);
                      return;
                  }
                  GnpLog.d("GrowthKitJobServiceHandler", "onStartJob(%s)", jobName);
                  ListenableFuture<Void> jobFuture;
                  Provider<GrowthKitJob> jobPro = jobs.get().get(jobId);
                  String jobFinishJobId = MigratedGrowthKitJobsIds.getJobName(jobId);
                  if (jobPro != null) {
                      GnpLog.d("GrowthKitJobServiceHandler", "Executing job : [%s]", jobFinishJobId);
                      jobFuture = jobPro.get().executeJob();
                  }
                  else {
                      // Job does not exist, cancel it.
                      GnpLog.w("GrowthKitJobServiceHandler", "Job %s not found, cancelling", jobFinishJobId);
                      // An unknown id is removed from the scheduler, and an already-completed
                      // future lets the success path below count it as OK and finish it without a
                      // retry.
                      growthKitJobScheduler.get().cancelJob(jobId);
                      jobFuture = Futures.immediateFuture(null);
                  }
                  // The entry is stored before the callback is attached. If the future is already
                  // done, DirectExecutor runs onSuccess inside addCallback, so the entry is
                  // removed at once.
                  currentlyRunningJobs.put(jobId, jobFuture);
                  final int jobFinishJobIdd = jobParameters.getJobId();
                  final String jobFinishJobName = MigratedGrowthKitJobsIds.getJobName(jobFinishJobIdd);
                  Futures.addCallback(
                          jobFuture,
                          new FutureCallback<Void>() {
                              @Override
                              public void onSuccess(Void unused) {
                                  GnpLog.d("GrowthKitJobServiceHandler", "job %s successful", jobFinishJobName);
                                  clientStreamz.get().incrementJobCounter(packageName, jobFinishJobName, "OK");

                                  currentlyRunningJobs.remove(jobFinishJobIdd);
                                  // Success always passes false directly, so a finished job is
                                  // never rescheduled, whether or not it is recurring.
                                  jobService.jobFinished(jobParameters, false);
                              }

                              @Override
                              public void onFailure(Throwable t) {
                                  GnpLog.e("GrowthKitJobServiceHandler", "job %s failed", jobFinishJobName);
                                  clientStreamz.get().incrementJobCounter(packageName, jobFinishJobName, "ERROR");
                                  currentlyRunningJobs.remove(jobFinishJobIdd);
                                  // Failure goes through the helper, so a failed non-recurring job
                                  // asks to be retried and a recurring one does not. A future
                                  // cancelled by onStopJob also lands here, with a
                                  // CancellationException.
                                  jobFinished(jobParameters, jobService);
                              }
                          },
                          DirectExecutor.INSTANCE);
              }

              @Override
              public final void onFailure(Throwable t) {
                  GnpLog.e("GrowthKitJobServiceHandler", "Error getting phenotype flag in GrowthKit");
                  jobFinished(jobParameters, jobService);
              }
            },
            DirectExecutor.INSTANCE);
    } catch (Exception e) {
        // Reached only if submit or addCallback throws synchronously. The counter uses the name
        // computed before the try, and jobFinished is not called on this path.
        clientStreamz.get().incrementJobCounter(packageName, jobName, "ERROR");
    }
  }

  @Override
  public boolean onStopJob(JobParameters jobParameters) {
    int jobId = jobParameters.getJobId();
    GnpLog.d("GrowthKitJobServiceHandler", "onStopJob(%s)", MigratedGrowthKitJobsIds.getJobName(jobId));
    ListenableFuture<Void> jobFuture = currentlyRunningJobs.get(jobId);
    // cancel(true) may interrupt the running job. The cancellation then fires the failure callback
    // in onStartJob, which counts ERROR and removes the map entry.
    if (jobFuture != null && !jobFuture.isDone()) {
      // This cancels jobFuture if it is not already cancelled.
      // We return 'true' so that the job is rescheduled.
      jobFuture.cancel(true);
      // Returning true asks the job scheduler to reschedule the stopped job; an id with no entry,
      // or whose future already completed, returns false.
      return true;
    } else {
      // If we have no job, or the job exists but is already done, we return 'false' to indicate
      // that the job was not stopped and should not be automatically retried.
      return false;
    }
  }
}
