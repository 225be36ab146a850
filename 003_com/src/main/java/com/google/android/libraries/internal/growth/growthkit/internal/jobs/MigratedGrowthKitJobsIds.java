/*
 * Turns a GrowthKit job ID into a readable name for logs and counters. Both methods accept the
 * same three IDs and differ only in the name prefix, and any other ID gets an UnknownSyncJob name
 * rather than null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

/** Maps the IDs of GrowthKit jobs to their names. */
public final class MigratedGrowthKitJobsIds {

  public static String getBelowLollipopJobName(int jobId) {
    switch (jobId) {
      case 1573857704:
        return "GrowthKitAlarmManager.OneoffSyncJob";
      case 1573857705:
        return "GrowthKitAlarmManager.PeriodicSyncJob";
      case 1573857706:
        return "GrowthKitAlarmManager.StorageCleanupJob";
      default:
        return "GrowthKitAlarmManager.UnknownSyncJob";
    }
  }

  /**
   * The job service uses this name in its log messages and counter labels, so a job with an
   * unregistered ID is still counted, under UnknownSyncJob.
   */
  public static String getJobName(int jobId) {
    switch (jobId) {
      case 1573857704:
        return "GrowthKitJobScheduler.OneoffSyncJob";
      case 1573857705:
        return "GrowthKitJobScheduler.PeriodicSyncJob";
      case 1573857706:
        return "GrowthKitJobScheduler.StorageCleanupJob";
      default:
        return "GrowthKitJobScheduler.UnknownSyncJob";
    }
  }
}
