/*
 * Turns a worker run into one GnpJob execution. Any exception the job throws is handled as a
 * transient failure. Each run that found a job records one count in ClientStreamz. An unknown or
 * missing key returns failure() before any metric is recorded.
 */
package com.google.android.libraries.notifications.platform.entrypoints.job.handler.impl

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.work.Data
import androidx.work.`ListenableWorker$Result`
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.TransientFailure
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.GnpWorkerHandler
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.impl.GnpJobSchedulingApiImpl
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.statusStringForStreamz
import com.google.common.flogger.android.AndroidFluentLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Finds the job a worker run is for by the key the scheduling API put in its input, runs it with
 * the parameters kept there, and turns its result into the worker's: a transient failure of a job
 * that retries runs it again later.
 */
class GnpWorkerHandlerImpl(
  private val context: Context,
  private val gnpJobs: Map<String, GnpJob>,
  private val clientStreamz: ClientStreamz,
  private val lightweightContext: CoroutineContext,
) : GnpWorkerHandler {

  override suspend fun doWork(inputData: Data, runAttemptCount: Int): `ListenableWorker$Result` {
    val jobKey = inputData.getString(GnpJobSchedulingApiImpl.KEY_JOB_KEY)
    // A missing key and a key with no registered job both end in failure() and skip the job count
    // below.
    val job = jobKey?.let { gnpJobs[it] }
    if (job == null) {
      logger.atSevere().log("No GnpJob for key %s.", jobKey)
      return `ListenableWorker$Result`.failure()
    }
    val result: GnpResult<*> =
      try {
        // The job's parameters are read back from the worker input by
        // GnpJobSchedulingApiImpl.toExtras and executed on lightweightContext.
        withContext(lightweightContext) { job.execute(GnpJobSchedulingApiImpl.toExtras(inputData)) }
      } catch (e: Exception) {
        // Any thrown Exception becomes a transient failure, so a job that retries is run again
        // after a crash instead of failing for good.
        GenericTransientFailure(e)
      }
    // Records one count per run, with the package, SDK level, job key and status. The failure type
    // is empty unless the result is a Failure.
    clientStreamz.incrementGnpJobCount(
      context.packageName,
      Build.VERSION.SDK_INT,
      job.getKey(),
      result.statusStringForStreamz,
      (result as? Failure)?.failureType?.toString() ?: "",
    )
    // For example, a TransientFailure from a job whose getShouldRetry() is false returns failure()
    // without the warning log. Only results that are neither Success nor TransientFailure are
    // logged below.
    return when (result) {
      is Success -> `ListenableWorker$Result`.success()
      is TransientFailure ->
        if (job.getShouldRetry()) `ListenableWorker$Result`.retry() else `ListenableWorker$Result`.failure()
      else -> {
        // This branch casts the result to Failure so it can log the result's exception together
        // with the attempt number.
        logger.atWarning().withCause((result as Failure).exception).log(
          "GnpJob %s failed on attempt %d.", job.getKey(), runAttemptCount)
        `ListenableWorker$Result`.failure()
      }
    }
  }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
