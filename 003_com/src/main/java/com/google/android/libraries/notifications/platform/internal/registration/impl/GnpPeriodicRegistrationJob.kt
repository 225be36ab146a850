/*
 * A periodic GnpJob of type 17. On each run it asks the GnpRegistrationScheduler for a new
 * registration, but only while the preferences say API 2 was used last. Otherwise it cancels its
 * own schedule.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import android.os.Bundle
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.config.GnpConfig
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationScheduler
import com.google.android.libraries.notifications.platform.registration.impl.scheduleRegistration
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Registers again every [GnpConfig.periodRegistrationIntervalDays] days, while the app registers
 * through the GnpSdk's registration API (2); otherwise the job cancels itself.
 */
class GnpPeriodicRegistrationJob(
  private val gnpRegistrationSchedulerProvider: Provider<*>,
  private val gnpConfig: GnpConfig,
  private val gnpRegistrationPreferencesHelper: GnpRegistrationPreferencesHelperImpl,
  private val gnpJobSchedulingApi: GnpJobSchedulingApi,
) : GnpJob {
  /**
   * cancel takes this same type to stop the job.
   */
  override fun getType(): Int = 17

  override fun getKey(): String = "GNP_PERIODIC_REGISTRATION"

  override fun getNetworkRequirement(): Int = 1

  override val initialBackoffMs: Long?
    get() = null

  override fun getBackoffPolicy(): Int = 2

  override fun getShouldRetry(): Boolean = false

  override fun getPeriodic(): Boolean = true

  /**
   * For example, an interval of 7 days gives 604,800,000 ms.
   */
  override fun getPeriodicIntervalMs(): Long =
    TimeUnit.DAYS.toMillis(gnpConfig.periodRegistrationIntervalDays.toLong())

  override suspend fun execute(jobExtras: Bundle?): GnpResult<*> {
    // Any other value stops the job, including 0 before any registration.
    if (gnpRegistrationPreferencesHelper.lastUsedRegistrationApi != 2) {
      gnpJobSchedulingApi.cancel(getType())
      // After cancelling, the run returns a success without registering.
      return Success(Unit)
    }
    // The scheduler is resolved from its provider on each run, not at construction.
    return (gnpRegistrationSchedulerProvider.get() as GnpRegistrationScheduler).scheduleRegistration()
  }
}
