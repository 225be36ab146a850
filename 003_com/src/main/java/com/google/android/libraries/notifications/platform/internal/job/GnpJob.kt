package com.google.android.libraries.notifications.platform.internal.job

import android.os.Bundle
import com.google.android.libraries.notifications.platform.GnpResult

/**
 * Work the GnpSdk schedules to run later, e.g. when the network is back. Its type tells the
 * scheduled work which job to run; the parameters are kept with the schedule.
 */
interface GnpJob {
  fun getType(): Int

  fun getKey(): String

  /** 1 is any network, 0 none needed. */
  fun getNetworkRequirement(): Int

  val initialBackoffMs: Long?

  /** 1 is linear, 2 exponential. */
  fun getBackoffPolicy(): Int

  fun getShouldRetry(): Boolean

  fun getPeriodic(): Boolean

  fun getPeriodicIntervalMs(): Long

  suspend fun execute(jobExtras: Bundle?): GnpResult<*>
}
