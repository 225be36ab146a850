/*
 * Wraps each suspending GnpJobSchedulingApi call in futureScope.future so callers that use
 * ListenableFuture can schedule and cancel jobs.
 */
package com.google.android.libraries.notifications.platform.internal.job

import android.os.Bundle
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

/** Adapts the GnpJobSchedulingApiImpl's suspend calls to ListenableFutures. */
class GnpJobSchedulingApiFutureAdapterImpl internal constructor(private val delegate: GnpJobSchedulingApi, private val futureScope: CoroutineScope) {

  /**
   * The future's value type is whatever delegate.schedule returns. Cancelling the returned future
   * cancels the scheduling coroutine.
   */
  fun scheduleFuture(job: GnpJob, accountRepresentation: AccountRepresentation?, params: Bundle?, initialDelayMs: Long?) = futureScope.future { delegate.schedule(job, accountRepresentation, params, initialDelayMs) }
  /**
   * The future completes with Unit once the delegate has cancelled that job type. An exception
   * thrown by the delegate fails the future instead.
   */
  fun cancelFuture(jobType: Int): ListenableFuture<Unit> = futureScope.future { delegate.cancel(jobType) }
}
