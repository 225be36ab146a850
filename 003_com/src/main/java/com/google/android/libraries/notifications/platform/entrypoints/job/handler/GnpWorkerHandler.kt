package com.google.android.libraries.notifications.platform.entrypoints.job.handler

import androidx.work.Data
import androidx.work.`ListenableWorker$Result`

/** Runs the GnpJob that a run of the GnpSdk's worker is for. */
interface GnpWorkerHandler {
  suspend fun doWork(inputData: Data, runAttemptCount: Int): `ListenableWorker$Result`
}
