/*
 * Repeating job whose interval comes from syncPeriodMs. Each run, on the lightweight context,
 * checks the enabled flag and, if it is on, returns the result of syncing every account with the
 * periodic fetch reason.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.notifications.frontend.data.common.FetchReason
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Syncs the promotions of every account at the sync period, while GrowthKit is enabled. */
class PeriodicSyncJob(
  private val growthkitEnabled: Provider<Boolean>,
  private val appContext: Context,
  private val promotionSync: PromotionSyncImpl,
  private val syncPeriodMs: Provider<Long>,
  private val inappPushEnabledFlag: Provider<Boolean>,
  private val lightweightContext: CoroutineContext,
  private val blockingContext: CoroutineContext,
) : GnpJob {
  override fun getType(): Int = JOB_TYPE

  override fun getKey(): String = JOB_KEY

  override fun getNetworkRequirement(): Int = 1

  override val initialBackoffMs: Long?
    get() = null

  override fun getBackoffPolicy(): Int = 2

  /**
   * Unlike the one-off and in-app sync jobs, a failed run here asks for no retry.
   */
  override fun getShouldRetry(): Boolean = false

  override fun getPeriodic(): Boolean = true

  /**
   * Read from the provider on every call, so the interval follows the current sync period rather
   * than the one at construction.
   */
  override fun getPeriodicIntervalMs(): Long = syncPeriodMs.get()

  override suspend fun execute(jobExtras: Bundle?): GnpResult<*> =
    withContext(lightweightContext) {
      // Read on each run, so disabling GrowthKit makes later runs end in a failure instead of a
      // sync.
      if (!growthkitEnabled.get()) {
        GenericPermanentFailure("GrowthKit is disabled by a Phenotype flag.")
      } else {
        promotionSync.syncAllAccounts(FetchReason.GROWTHKIT_PERIODIC_SYNC)
      }
    }

  companion object {
    const val JOB_KEY = "GK_PERIODIC_SYNC"
    const val JOB_TYPE = 12
  }
}
