/*
 * Turns each injected GrowthKitJob into a JobInfo and submits it to the system JobScheduler, using
 * the map key as the job id and GrowthKitJobService as the component that runs it.
 * autoScheduleJobs checks the boot permission once, then maps each job's network, backoff and
 * period settings onto the builder before scheduling. cancelJob cancels by that same id, so the
 * map keys must stay stable between the two calls.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.android.libraries.notifications.platform.common.GnpLog;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Provider;

/**
 * Schedules the growth kit's jobs with JobScheduler, each under its key in the jobs map, to run in
 * GrowthKitJobService.
 */
final class GrowthKitJobSchedulerImpl implements GrowthKitJobScheduler {
  private final Context context;
  /**
   * Keys are the JobScheduler job ids; the map is only built on the first autoScheduleJobs call.
   */
  private final Lazy<Map<Integer, Provider<GrowthKitJob>>> jobs;

  GrowthKitJobSchedulerImpl(Context context, Lazy<Map<Integer, Provider<GrowthKitJob>>> jobs) {
    this.context = context;
    this.jobs = jobs;
  }

  @Override
  public void autoScheduleJobs() {
    JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
    // Jobs are only persisted across reboots when RECEIVE_BOOT_COMPLETED is granted.
    boolean canPersistJobs =
        context.checkCallingOrSelfPermission("android.permission.RECEIVE_BOOT_COMPLETED")
            == PackageManager.PERMISSION_GRANTED;
    for (Map.Entry<Integer, Provider<GrowthKitJob>> entry : jobs.get().entrySet()) {
      int jobId = entry.getKey();
      GrowthKitJob job = entry.getValue().get();
      // A network requirement of 2 gives NETWORK_TYPE_NONE and any other value gives
      // NETWORK_TYPE_ANY; a backoff policy of 1 gives linear backoff and any other value gives
      // exponential.
      JobInfo.Builder jobInfoBuilder =
          new JobInfo.Builder(jobId, new ComponentName(context, GrowthKitJobService.class))
              .setPersisted(canPersistJobs)
              .setRequiredNetworkType(
                  job.getNetworkRequirement$ar$edu() == 2 ? JobInfo.NETWORK_TYPE_NONE : JobInfo.NETWORK_TYPE_ANY)
              .setBackoffCriteria(
                  job.getInitialBackoffMs(),
                  job.getBackoffPolicy$ar$edu() == 1 ? JobInfo.BACKOFF_POLICY_LINEAR : JobInfo.BACKOFF_POLICY_EXPONENTIAL);
      // A job that is not recurring is scheduled as a one-off run; a recurring one repeats at
      // getPeriod() milliseconds.
      if (job.isRecurring()) {
        jobInfoBuilder.setPeriodic(job.getPeriod());
      }
      // A schedule failure is only logged, so one rejected job does not stop the jobs after it.
      try {
        // build() is called inside the try, so an IllegalArgumentException from building the
        // JobInfo is caught as well as one from schedule().
        int status = jobScheduler.schedule(jobInfoBuilder.build());
        // A status other than RESULT_SUCCESS is logged together with the job id.
        if (status != JobScheduler.RESULT_SUCCESS) {
          GnpLog.e("GrowthKitJobScheduler", "Failed to schedule job %s with error %d", jobId, status);
        }
      } catch (IllegalArgumentException e) {
        GnpLog.e("GrowthKitJobScheduler", e, "Failed to schedule job %s", jobId);
      }
    }
  }

  /**
   * Cancels the system job that carries this id, which is the map key it was scheduled under.
   */
  @Override
  public void cancelJob(int jobId) {
    ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(jobId);
  }
}
