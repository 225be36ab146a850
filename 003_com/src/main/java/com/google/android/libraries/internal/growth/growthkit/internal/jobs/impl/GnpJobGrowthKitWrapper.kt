package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl

import android.os.Bundle
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobResult
import dagger.Lazy
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.withContext

/** A GnpJob that delegates to a GrowthKitJob. */
internal class GnpJobGrowthKitWrapper
internal constructor(
  private val backgroundContext: CoroutineContext,
  private val enableFlag: Provider<Boolean>,
  private val clientStreamz: Lazy<ClientStreamz>,
  private val packageName: String,
  private val wrappedGrowthKitJob: GrowthKitJob,
  override val key: String,
  override val type: Int,
) : GnpJob {

  override val periodic: Boolean
    get() = wrappedGrowthKitJob.isRecurring()

  // Only GrowthKit's second network requirement maps to 2; every other value maps to 1.
  override val networkRequirement: Int
    get() =
      when (wrappedGrowthKitJob.networkRequirement) {
        2 -> 2
        else -> 1
      }

  override val periodicIntervalMs: Long
    get() = wrappedGrowthKitJob.period

  override val initialBackoffMs: Long?
    get() = wrappedGrowthKitJob.initialBackoffMs

  // Only GrowthKit's first backoff policy maps to 1; every other value maps to 2.
  override val backoffPolicy: Int
    get() =
      when (wrappedGrowthKitJob.backoffPolicy) {
        1 -> 1
        else -> 2
      }

  override suspend fun execute(extras: Bundle?): GnpJobResult =
    withContext(backgroundContext) {
      // The flag is read on every run, not at construction, so flipping it takes effect on the
      // next execution; a disabled run fails permanently and records no counter.
      if (!enableFlag.get()) {
        return@withContext GnpJobResult.permanentFailure(
          Exception("GrowthKit is disabled by a Phenotype flag.")
        )
      }

      return@withContext try {
        // await suspends until the GrowthKit future completes and rethrows its failure, so the OK
        // counter is only reached after the job has finished.
        wrappedGrowthKitJob.executeJob().await()
        clientStreamz.get().incrementJobCounter(packageName, key, "OK")
        GnpJobResult.SUCCESS
      } catch (e: Exception) {
        clientStreamz.get().incrementJobCounter(packageName, key, "ERROR")
        if (periodic) {
          // Periodic jobs fail permanently instead of being retried
          GnpJobResult.permanentFailure(e)
        } else {
          GnpJobResult.transientFailure(e)
        }
      }
    }
}
