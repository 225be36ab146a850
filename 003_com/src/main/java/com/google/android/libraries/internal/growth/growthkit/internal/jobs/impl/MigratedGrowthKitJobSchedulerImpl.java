/*
 * Registers GrowthKit background jobs with the platform. autoScheduleJobs walks the injected map
 * from job ID to job provider, and for each job that opts in it builds a JobScheduler request on
 * Lollipop and later. On older devices it sets a repeating AlarmManager alarm or starts the
 * service directly. cancelJob undoes either path using the same API-level check and ID. Both paths
 * rely on the job ID being stable, since it becomes the JobInfo ID and the PendingIntent request
 * code.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import com.google.android.libraries.internal.growth.growthkit.internal.common.DeviceUtils;
import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJob;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.MigratedGrowthKitJobScheduler;
import com.google.common.base.Preconditions;

import dagger.Lazy;

import java.util.Map;

import javax.inject.Provider;

/** Schedules local jobs. */
final class MigratedGrowthKitJobSchedulerImpl implements MigratedGrowthKitJobScheduler {

  private static final Logger logger = new Logger();

  private final Context context;
  private final Lazy<Map<Integer, Provider<MigratedGrowthKitJob>>> jobs;

  MigratedGrowthKitJobSchedulerImpl(
      Context context, Lazy<Map<Integer, Provider<MigratedGrowthKitJob>>> jobs) {
    this.context = context;
    this.jobs = jobs;
  }

  /** Schedules every job whose {@code autoSchedule()} returns true. */
  @Override
  public void autoScheduleJobs() {
    // jobs.get() resolves the lazy map, and each entry's provider then yields the job instance to
    // inspect.
    for (Map.Entry<Integer, Provider<MigratedGrowthKitJob>> entry : jobs.get().entrySet()) {
      Integer key = entry.getKey();
      MigratedGrowthKitJob job = entry.getValue().get();
      int jobId = job.getId();
      // A mismatch throws IllegalArgumentException and ends the loop, so later entries stay
      // unscheduled; the job service looks jobs up by the JobScheduler ID, so a mismatched key
      // could never be found there.
      Preconditions.checkArgument(key == jobId, "Job key %s must match Job ID %s!", key, jobId);
      if (!job.autoSchedule()) {
        continue;
      }
      if (DeviceUtils.isAtLeastL()) {
        JobScheduler jobScheduler =
            (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Jobs are only persisted across reboots when RECEIVE_BOOT_COMPLETED is granted.
        boolean canPersistJobs =
            DeviceUtils.hasPermission(context, "android.permission.RECEIVE_BOOT_COMPLETED");
        // Every job targets MigratedGrowthKitJobService, which gets the ID back through
        // JobParameters; persistence follows the permission check above.
        JobInfo.Builder jobInfoBuilder =
            new JobInfo.Builder(
                    job.getId(), new ComponentName(context, MigratedGrowthKitJobService.class))
                .setPersisted(canPersistJobs);
        // A value of 0 throws NullPointerException; 2 maps to NETWORK_TYPE_NONE and any other
        // value to NETWORK_TYPE_ANY.
        int networkRequirement = job.getNetworkRequirement$ar$edu();
        if (networkRequirement == 0) {
          throw new NullPointerException();
        }
        jobInfoBuilder.setRequiredNetworkType(
            networkRequirement == 2 ? JobInfo.NETWORK_TYPE_NONE : JobInfo.NETWORK_TYPE_ANY);
        // Same pattern for backoff: 0 throws, 1 gives linear and any other value exponential,
        // starting from getInitialBackoffMs().
        int backoffPolicy = job.getBackoffPolicy$ar$edu();
        if (backoffPolicy == 0) {
          throw new NullPointerException();
        }
        jobInfoBuilder
            .setBackoffCriteria(
                job.getInitialBackoffMs(),
                backoffPolicy == 1
                    ? JobInfo.BACKOFF_POLICY_LINEAR
                    : JobInfo.BACKOFF_POLICY_EXPONENTIAL)
            .setExtras(new PersistableBundle());
        if (job.isRecurring()) {
          jobInfoBuilder.setPeriodic(job.getPeriod());
        }
        JobInfo jobInfo = jobInfoBuilder.build();
        // schedule() reports failure both by return code and by IllegalArgumentException; both are
        // only logged, so one rejected job does not stop the remaining entries from being
        // scheduled.
        try {
          int status = jobScheduler.schedule(jobInfo);
          if (status != JobScheduler.RESULT_SUCCESS) {
            logger.e("Failed to schedule job %s with error %d", job.getId(), status);
          }
        } catch (IllegalArgumentException e) {
          logger.e(e, "Failed to schedule job %s", job.getId());
        }
      } else {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Wall-clock time matches the RTC_WAKEUP alarm type, so the first run is due immediately.
        long now = System.currentTimeMillis();
        int jobId2 = job.getId();
        Intent intent = createJobIntent(jobId2);
        if (job.isRecurring()) {
          // The job ID as request code gives each job its own pending intent, because extras are
          // ignored when intents are matched; setting the alarm again with it replaces the earlier
          // alarm.
          PendingIntent pendingIntent =
              PendingIntent.getService(context, jobId2, intent, PendingIntent.FLAG_UPDATE_CURRENT);
          alarmManager.setInexactRepeating(
              AlarmManager.RTC_WAKEUP, now, job.getPeriod(), pendingIntent);
        } else {
          // One-off jobs get no alarm on this path; the service is started at once.
          context.startService(intent);
        }
      }
    }
  }

  /** Cancels the job with the given ID. */
  @Override
  public void cancelJob(int jobId) {
    // The same API-level check as in autoScheduleJobs picks the mechanism the job was scheduled
    // with.
    if (DeviceUtils.isAtLeastL()) {
      JobScheduler jobScheduler =
          (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
      jobScheduler.cancel(jobId);
    } else {
      Intent intent = createJobIntent(jobId);
      AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
      // Rebuilding an equal intent with the same request code yields a pending intent that
      // AlarmManager.cancel matches against the alarm set earlier.
      PendingIntent pi =
          PendingIntent.getService(context, jobId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      am.cancel(pi);
    }
  }

  /**
   * Scheduling and cancelling both build the intent here, so the component and the job_id extra
   * stay identical between them.
   */
  private Intent createJobIntent(int jobId) {
    Intent intent = new Intent(context, GrowthKitBelowLollipopJobService.class);
    intent.putExtra("job_id", jobId);
    return intent;
  }
}
