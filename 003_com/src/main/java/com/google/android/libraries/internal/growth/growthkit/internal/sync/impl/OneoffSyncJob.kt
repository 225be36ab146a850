package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.common.util.concurrent.ListenableFuture
import com.google.notifications.frontend.data.common.FetchReason
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Syncs the promotions of every account once, after a boot or an app update, unless this version
 * of the app has synced already.
 */
class OneoffSyncJob(
  private val growthkitEnabled: Provider<Boolean>,
  private val appContext: Context,
  private val promotionSync: PromotionSyncImpl,
  private val sharedPrefsFuture: ListenableFuture<SharedPreferences>,
  private val clock: SystemClockImpl,
  private val lightweightContext: CoroutineContext,
  private val blockingContext: CoroutineContext,
) : GnpJob {
  override fun getType(): Int = JOB_TYPE

  override fun getKey(): String = JOB_KEY

  override fun getNetworkRequirement(): Int = 1

  override val initialBackoffMs: Long?
    get() = null

  override fun getBackoffPolicy(): Int = 2

  override fun getShouldRetry(): Boolean = true

  override fun getPeriodic(): Boolean = false

  override fun getPeriodicIntervalMs(): Long = 0

  override suspend fun execute(jobExtras: Bundle?): GnpResult<*> =
    withContext(lightweightContext) {
      when {
        !growthkitEnabled.get() -> GenericPermanentFailure("GrowthKit is disabled by a Phenotype flag.")
        promotionSync.isSyncedSinceAppUpdate() -> Success(Unit)
        else -> promotionSync.syncAllAccounts(FetchReason.GROWTHKIT_ONE_OFF_SYNC)
      }
    }

  companion object {
    const val JOB_KEY = "GK_ONEOFF_SYNC"
    // The older ids run one-off, periodic, storage cleanup in a row (MigratedGrowthKitJobsIds); periodic
    // sync is 12 and storage cleanup 13 here (their module factories), so the one-off sync is 11.
    const val JOB_TYPE = 11
  }
}
