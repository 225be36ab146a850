/*
 * A platform JobScheduler entry point that hands job starts and stops to the job service handler
 * of the GrowthKit component. Failures to get the component are logged and make both callbacks
 * return false. For onStartJob, false tells the system no work is pending. For onStopJob, false
 * tells it not to reschedule.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKit;
import com.google.android.libraries.internal.growth.growthkit.inject.GrowthKitComponent;
import com.google.android.libraries.notifications.platform.common.GnpLog;

/** JobService used for JobScheduler. */
public final class GrowthKitJobService extends JobService {
  private final GrowthKitComponent getGrowthKitComponent() {
    try {
      return GrowthKit.get(this);
    } catch (Exception e) {
      GnpLog.w("GrowthKitJobService", e, "Failed to initialize GrowthKitJobService");
    }

    return null;
  }

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    GrowthKitComponent component = getGrowthKitComponent();
    if (component == null) {
      return false;
    }
    // The parameters and this service are passed on. Returning true then tells the system the job
    // keeps running until it is finished through the service.
    component.getJobServiceHandler().onStartJob$ar$ds(jobParameters, this);
    // Indicates that the job is still going to be asynchronous.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters parameters) {
    GrowthKitComponent component = getGrowthKitComponent();
    if (component == null) {
      return false;
    }
    // The handler's answer decides whether the system reschedules the stopped job.
    return component.getJobServiceHandler().onStopJob(parameters);
  }
}
