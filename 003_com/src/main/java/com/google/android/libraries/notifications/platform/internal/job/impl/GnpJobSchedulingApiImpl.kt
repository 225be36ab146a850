package com.google.android.libraries.notifications.platform.internal.job.impl

import android.content.Context
import android.os.Bundle
import androidx.work.Data
import androidx.work.`Data$Builder`
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.`OneTimeWorkRequest$Builder`
import androidx.work.PeriodicWorkRequest
import androidx.work.`PeriodicWorkRequest$Builder`
import androidx.work.`WorkManager$Companion`
import androidx.work.`WorkRequest$Builder`
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.internal.job.GnpJob
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi
import com.google.android.libraries.notifications.platform.internal.streamz.ClientStreamz
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * Schedules GnpJobs as work of the GnpSdk's worker: the job's key and parameters go in the work's
 * input, a one-off job of a key (per account) replaces the one before while a periodic one keeps
 * its schedule, and a job's type tags its work so that it can be cancelled.
 */
class GnpJobSchedulingApiImpl(
  private val context: Context,
  private val lightweightContext: CoroutineContext,
  private val gnpWorkerClass: Class<out ListenableWorker>,
  clientStreamz: ClientStreamz,
) : GnpJobSchedulingApi {

  override suspend fun schedule(
    job: GnpJob,
    accountRepresentation: AccountRepresentation?,
    params: Bundle?,
    initialDelayMs: Long?,
  ): GnpResult<Unit> =
    withContext(lightweightContext) {
      try {
        val input = toInputData(job.getKey(), params)
        val builder: `WorkRequest$Builder` =
          if (job.getPeriodic()) {
            `PeriodicWorkRequest$Builder`(gnpWorkerClass, job.getPeriodicIntervalMs(), TimeUnit.MILLISECONDS)
          } else {
            `OneTimeWorkRequest$Builder`(gnpWorkerClass)
          }
        builder.setInputData(input)
        builder.addTag(typeTag(job.getType()))
        if (initialDelayMs != null) {
          builder.setInitialDelay(initialDelayMs, TimeUnit.MILLISECONDS)
        }
        job.initialBackoffMs?.let {
          // WorkManager numbers exponential 1 and linear 2; a GnpJob's linear is 1.
          builder.`setBackoffCriteria$ar$edu$ar$ds`(if (job.getBackoffPolicy() == 1) 2 else 1, it, TimeUnit.MILLISECONDS)
        }
        val uniqueName = "gnp_job_" + job.getKey() + (accountRepresentation?.accountId?.let { "_$it" } ?: "")
        val workManager = `WorkManager$Companion`.`getInstance$ar$ds$3993f69d_0`(context)
        val request = builder.build()
        if (request is PeriodicWorkRequest) {
          // A periodic job scheduled again keeps its running schedule, so that app starts more
          // frequent than its period don't keep putting it off.
          workManager.`enqueueUniquePeriodicWork$ar$edu`(uniqueName, 2, request)
        } else {
          workManager.`enqueueUniqueWork$ar$edu$a7af920e_0`(uniqueName, 1, request as OneTimeWorkRequest)
        }
        Success(Unit)
      } catch (e: RuntimeException) {
        GenericPermanentFailure(e)
      }
    }

  override suspend fun cancel(jobType: Int) {
    withContext(lightweightContext) {
      `WorkManager$Companion`.`getInstance$ar$ds$3993f69d_0`(context).cancelAllWorkByTag(typeTag(jobType))
    }
  }

  companion object {
    /** The input of a run that names its job. */
    const val KEY_JOB_KEY = "gnp_job_key"

    private fun typeTag(jobType: Int) = "gnp_job_type_$jobType"

    /** The job's key and its parameters (strings, numbers and flags) as work input. */
    fun toInputData(jobKey: String, params: Bundle?): Data {
      val builder = `Data$Builder`().putString(KEY_JOB_KEY, jobKey)
      params?.keySet()?.forEach { key ->
        when (val value = params.get(key)) {
          is String -> builder.putString(key, value)
          is Int -> builder.putInt(key, value)
          is Long -> builder.putLong(key, value)
          is Boolean -> builder.putBoolean(key, value)
          else -> throw IllegalArgumentException("Job parameter $key can't be kept with the work.")
        }
      }
      return builder.build()
    }

    /** The parameters kept in a run's input, as the job takes them. */
    fun toExtras(inputData: Data): Bundle {
      val extras = Bundle()
      for ((key, value) in inputData.keyValueMap) {
        when {
          key == KEY_JOB_KEY -> {}
          value is String -> extras.putString(key, value)
          value is Int -> extras.putInt(key, value)
          value is Long -> extras.putLong(key, value)
          value is Boolean -> extras.putBoolean(key, value)
        }
      }
      return extras
    }
  }
}
