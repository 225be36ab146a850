/*
 * Adapts a GrowthKitJob to the GnpJob interface so the notification platform's job scheduler can
 * run it. Key and type come from the constructor. Retry, periodicity, interval and backoff delay
 * are read from the wrapped job on each call, and the network and backoff codes are remapped.
 * execute switches to backgroundContext and checks the enable flag. It then awaits the wrapped
 * job's future, records an OK or ERROR counter under the package name and key, and returns the
 * outcome as a GnpResult.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl

import android.os.Bundle
import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob
import com.google.android.libraries.internal.growth.growthkit.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.common.flogger.android.AndroidFluentLogger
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
  private val key: String,
  private val type: Int,
) : GnpJob {

  override fun getKey(): String = key

  override fun getType(): Int = type

  override fun getShouldRetry(): Boolean = wrappedGrowthKitJob.shouldRetry()

  // Besides telling the scheduler whether the job repeats, this value decides in execute whether a
  // failure is permanent or transient.
  override fun getPeriodic(): Boolean = wrappedGrowthKitJob.isRecurring()

  // Only GrowthKit's second network requirement maps to 2; every other value maps to 1.
  override fun getNetworkRequirement(): Int =
      when (wrappedGrowthKitJob.`getNetworkRequirement$ar$edu`()) {
        2 -> 2
        else -> 1
      }

  override fun getPeriodicIntervalMs(): Long = wrappedGrowthKitJob.period

  override val initialBackoffMs: Long?
    get() = wrappedGrowthKitJob.initialBackoffMs

  // Only GrowthKit's first backoff policy maps to 1; every other value maps to 2.
  override fun getBackoffPolicy(): Int =
      when (wrappedGrowthKitJob.`getBackoffPolicy$ar$edu`()) {
        1 -> 1
        else -> 2
      }

  override suspend fun execute(extras: Bundle?): GnpResult<Unit> =
    withContext(backgroundContext) {
      // The flag is read on every run. When it is off, the wrapped job never starts, no counter is
      // incremented, and the result is a permanent failure.
      if (!enableFlag.get()) {
        return@withContext GenericPermanentFailure(
          Exception("GrowthKit is disabled by a Phenotype flag.")
        )
      }

      return@withContext try {
        // await suspends until the wrapped future completes. A failed future rethrows its
        // exception here, and the catch below turns it into a failure result.
        wrappedGrowthKitJob.executeJob().await()
        // The OK counter is only reached after the future succeeds, so each OK count matches a
        // Success result.
        clientStreamz.get().incrementJobCounter(packageName, key, "OK")
        Success(Unit)
      } catch (e: Exception) {
        clientStreamz.get().incrementJobCounter(packageName, key, "ERROR")
        // For example, if isRecurring() is false, a thrown exception yields
        // GenericTransientFailure. GnpJobFutureAdapter maps that to status 2.
        if (getPeriodic()) {
          // Periodic jobs fail permanently instead of being retried
          GenericPermanentFailure(e)
        } else {
          GenericTransientFailure(e)
        }
      }
    }

  companion object {
    @JvmField val logger: AndroidFluentLogger = AndroidFluentLogger.create("GrowthKit")
  }
}
