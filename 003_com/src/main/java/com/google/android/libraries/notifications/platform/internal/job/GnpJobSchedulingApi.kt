package com.google.android.libraries.notifications.platform.internal.job

import android.os.Bundle
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation

/** Schedules [GnpJob]s with the system. */
interface GnpJobSchedulingApi {
  /** Schedules the job to run, after the delay when one is given; replaces one of its type. */
  suspend fun schedule(
    job: GnpJob,
    accountRepresentation: AccountRepresentation?,
    params: Bundle?,
    initialDelayMs: Long? = null,
  ): GnpResult<Unit>

  /** Cancels the scheduled job of the type. */
  suspend fun cancel(jobType: Int)
}
