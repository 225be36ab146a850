/*
 * Exposes the job handler's suspending cancel and startup-schedule calls as Guava
 * ListenableFutures, each run as a coroutine in futureScope that completes when the delegate
 * returns.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

class GrowthKitJobHandlerFutureAdapterImpl(
  val delegate: GrowthKitJobHandler,
  val futureScope: CoroutineScope,
) {

  fun cancelJobsFuture() =
    futureScope.future { delegate.cancelJobs() }


  fun scheduleJobsOnGrowthKitStartupFuture() =
    futureScope.future { delegate.scheduleJobsOnGrowthKitStartup() }

}
