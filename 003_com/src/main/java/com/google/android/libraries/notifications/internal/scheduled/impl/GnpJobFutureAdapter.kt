/*
 * Bridges the suspending GnpJob.execute into a ListenableFuture for future-based callers. The
 * coroutine runs in futureScope. Success becomes the shared SUCCESS instance with status 1, a
 * transient failure becomes status 2, and any other failure becomes status 3, with its exception
 * attached.
 */
package com.google.android.libraries.notifications.internal.scheduled.impl

import android.os.Bundle
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.TransientFailure
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobResult
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

class GnpJobFutureAdapter(private val futureScope: CoroutineScope) {

  /** Executes the given job with the given params, returning its result as a future. */
  fun executeGnpJob(job: GnpJob, params: Bundle?): ListenableFuture<GnpJobResult> =
    futureScope.future {
      // TransientFailure must be tested before Failure because it extends Failure. Swapping the
      // branches would report recoverable failures as status 3.
      when (val result = job.execute(params)) {
        is Success -> GnpJobResult.SUCCESS
        is TransientFailure -> GnpJobResult(2, result.exception)
        is Failure -> GnpJobResult(3, result.exception)
      }
    }
}
