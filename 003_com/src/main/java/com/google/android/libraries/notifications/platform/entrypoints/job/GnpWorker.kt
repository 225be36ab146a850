/*
 * Implements a WorkManager worker. startWork fills gnpWorkerHandler through the GnpSdk's injector
 * map if it is still unset. It then runs the handler's suspend doWork on Dispatchers.Default and
 * returns the result as a ListenableFuture.
 */
package com.google.android.libraries.notifications.platform.entrypoints.job

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.`ListenableWorker$Result`
import androidx.work.WorkerParameters
import com.google.android.libraries.notifications.platform.entrypoints.job.handler.GnpWorkerHandler
import com.google.android.libraries.notifications.platform.inject.Gnp
import com.google.android.libraries.notifications.platform.internal.inject.Injector
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.guava.future

/** The worker the GnpSdk schedules its jobs with; its handler runs the job of each run. */
class GnpWorker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
  /** Set by the worker's injector (the app's GnpWorker subcomponent). */
  @JvmField var gnpWorkerHandler: GnpWorkerHandler? = null

  override fun startWork(): ListenableFuture<`ListenableWorker$Result`> {
    // Injection runs only while the field is null. After inject(this), the !! below throws
    // NullPointerException if the injector left the field unset.
    if (gnpWorkerHandler == null) {
      val injector = Gnp.get(applicationContext).internalInjectors()[GnpWorker::class.java] as Provider<*>
      (injector.get() as Injector).inject(this)
    }
    val handler = gnpWorkerHandler!!
    // Each run gets a new scope, and the future completes with doWork's result for this run's
    // input data and attempt count.
    return CoroutineScope(Dispatchers.Default).future { handler.doWork(inputData, runAttemptCount) }
  }
}
