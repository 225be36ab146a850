/*
 * Bridges GrowthKit's job handling onto the GnpSdk job scheduling API. Each public suspend method
 * switches to backgroundContext, picks jobs out of the injected gnpJobs map by key, and hands them
 * to the Lazy scheduling API, whose instance is only created on its first get(). Startup schedules
 * the periodic GK_ jobs, the boot path schedules the one-off sync entry alone, and cancelling goes
 * by each GK_ job's type. Scheduling failures are logged rather than thrown, so callers get no
 * error back.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl

import android.content.Context
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJobHandler
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.common.flogger.android.AndroidFluentLogger
import dagger.Lazy
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Schedules GrowthKit's jobs (the GnpSdk's jobs whose keys start with "GK_") through the GnpSdk's
 * job scheduling: the periodic ones when GrowthKit starts, the one-off sync after a boot or an app
 * update; cancelling cancels them all.
 */
class GrowthKitJobHandlerImpl(
  private val gnpJobSchedulingApi: Lazy<GnpJobSchedulingApi>,
  sharedPreferencesFuture: Lazy<*>,
  private val backgroundContext: CoroutineContext,
  private val context: Context,
  private val gnpJobs: Map<String, Provider<GnpJob>>,
  clock: SystemClockImpl,
) : GrowthKitJobHandler {

  /**
   * Calls get() on each matching provider, so every call builds or fetches the jobs anew; for
   * example "GK_ONEOFF_SYNC" passes the filter, while a key without the prefix is skipped.
   */
  private fun growthKitJobs(): List<GnpJob> =
    gnpJobs.filterKeys { it.startsWith(GROWTHKIT_JOB_PREFIX) }.values.map { it.get() }

  override suspend fun scheduleJobsOnGrowthKitStartup(): Any? =
    withContext(backgroundContext) {
      // Non-periodic GK_ jobs are left out here and reach the scheduler only through their own
      // path.
      for (job in growthKitJobs().filter { it.getPeriodic() }) {
        schedule(job)
      }
    }

  override suspend fun scheduleJobsAfterBoot(): Any? =
    withContext(backgroundContext) {
      // When the map has no entry for this key, let is skipped and nothing is scheduled.
      gnpJobs[ONEOFF_SYNC_JOB_KEY]?.let { schedule(it.get()) }
    }

  override suspend fun cancelJobs(): Any? =
    withContext(backgroundContext) {
      for (job in growthKitJobs()) {
        // Cancels by type, so periodic and one-off GK_ jobs alike are removed.
        gnpJobSchedulingApi.get().cancel(job.getType())
      }
    }

  private suspend fun schedule(job: GnpJob) {
    // The two trailing arguments are passed as null.
    val result = gnpJobSchedulingApi.get().schedule(job, null, null)
    // Only a Failure result is logged, and nothing is thrown, so a loop in the caller goes on with
    // its next job.
    if (result is Failure) {
      logger.atWarning().withCause(result.exception).log("Failed to schedule %s.", job.getKey())
    }
  }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GrowthKit")
    const val GROWTHKIT_JOB_PREFIX = "GK_"
    /**
     * Starts with GROWTHKIT_JOB_PREFIX, so cancelJobs also cancels this job.
     */
    const val ONEOFF_SYNC_JOB_KEY = "GK_ONEOFF_SYNC"
  }
}
