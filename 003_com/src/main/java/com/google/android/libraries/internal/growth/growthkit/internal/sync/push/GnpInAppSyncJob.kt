/*
 * Each run, on the background coroutine context and only while the enabled flag is on, hands the
 * account name from the job extras to PromotionSyncImpl.syncAccountTasks with the in-app push
 * fetch reason. That call's result becomes the job's result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.push

import android.content.Context
import android.os.Bundle
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.PromotionSyncImpl
import com.google.android.libraries.internal.growth.growthkit.internal.sync.impl.syncAccountTasks
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.notifications.frontend.data.common.FetchReason
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Syncs the promotions of the account an in-app push was for (its name in the job's parameters; none
 * is the signed-out user), while GrowthKit is enabled.
 */
class GnpInAppSyncJob(
  private val context: Context,
  private val backgroundContext: CoroutineContext,
  private val growthkitEnabled: Provider<Boolean>,
  private val promotionSync: PromotionSyncImpl,
) : GnpJob {
  override fun getType(): Int = JOB_TYPE

  override fun getKey(): String = JOB_KEY

  override fun getNetworkRequirement(): Int = 1

  override val initialBackoffMs: Long?
    get() = null

  override fun getBackoffPolicy(): Int = 2

  /**
   * Retries on failure, like the one-off sync job and unlike the periodic one.
   */
  override fun getShouldRetry(): Boolean = true

  override fun getPeriodic(): Boolean = false

  override fun getPeriodicIntervalMs(): Long = 0

  override suspend fun execute(jobExtras: Bundle?): GnpResult<*> =
    withContext(backgroundContext) {
      // Read on each run, so the flag can change after the job was built.
      if (!growthkitEnabled.get()) {
        GenericPermanentFailure("GrowthKit is disabled by a Phenotype flag.")
      } else {
        // Null extras and a missing key both give a null account name.
        promotionSync.syncAccountTasks(jobExtras?.getString(ACCOUNT_NAME_KEY), FetchReason.GROWTHKIT_IN_APP_PUSH_SYNC)
      }
    }

  companion object {
    const val JOB_KEY = "GNP_IN_APP_ACCOUNT_SYNC"
    const val JOB_TYPE = 16
    /**
     * Extras key this job reads; whoever schedules it must put the account name under this key.
     */
    const val ACCOUNT_NAME_KEY = "account_name"
  }
}
