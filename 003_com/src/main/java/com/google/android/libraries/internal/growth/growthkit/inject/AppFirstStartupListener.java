/*
 * Schedules GrowthKit jobs once, on the first application startup. It reads a FIRST_STARTUP flag
 * from shared preferences, asks the scheduler to schedule its jobs when the flag is unset, then
 * records the flag. A failure to read the preferences leaves the flag unwritten, so the next
 * startup tries again.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import android.content.SharedPreferences;

import com.google.android.libraries.internal.growth.growthkit.internal.common.Logger;
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobScheduler;
import com.google.android.libraries.internal.growth.growthkit.lifecycle.GrowthKitStartupListener;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.concurrent.ExecutionException;

/** StartupListener for scheduling jobs after first startup. */
public final class AppFirstStartupListener implements GrowthKitStartupListener {
  private final ListenableFuture<SharedPreferences> sharedPrefsFuture;
  /**
   * Held as a Lazy so the scheduler is only resolved on the startup that actually needs it.
   */
  private final Lazy<GrowthKitJobScheduler> growthKitJobScheduler;
  private final Logger logger = new Logger();

  public AppFirstStartupListener(
      ListenableFuture<SharedPreferences> sharedPrefsFuture, Lazy<GrowthKitJobScheduler> growthKitJobScheduler) {
    this.sharedPrefsFuture = sharedPrefsFuture;
    this.growthKitJobScheduler = growthKitJobScheduler;
  }

  @Override
  public final void onApplicationStartup$ar$ds() {
    try {
      // Blocks the startup callback until the preferences future completes.
      SharedPreferences prefs = sharedPrefsFuture.get();
      if (!prefs.getBoolean("FIRST_STARTUP", false)) {
        try {
          growthKitJobScheduler.get().autoScheduleJobs();
        } catch (Exception e) {
          logger.w(e, "GrowthKit failed to schedule jobs on first startup.");
        }
        // Written even when scheduling threw above, so a failed scheduling attempt is logged but
        // not retried on later startups.
        prefs.edit().putBoolean("FIRST_STARTUP", true).apply();
      }
    } catch (InterruptedException | ExecutionException e) {
      // Nothing is scheduled or recorded here; the flag stays unset for the next startup.
      logger.w(e, "Failed to retrieve FIRST_STARTUP from shared preferences.");
    }
  }
}
