package com.google.android.libraries.notifications.platform.entrypoints

import android.content.Intent
import android.os.Process
import com.google.android.libraries.notifications.platform.Timeout
import kotlinx.coroutines.runBlocking

/** Handles the intents a [GnpBroadcastReceiver] receives, off the main thread. */
interface GnpIntentHandler {
  /** The priority of the thread that runs the handler. */
  fun getThreadPriority(intent: Intent): Int = Process.THREAD_PRIORITY_BACKGROUND

  /** Whether the intent is one to handle. */
  fun validate(intent: Intent): Boolean

  /** Handles the intent on the calling thread, within the timeout. */
  fun runInBackground(intent: Intent, timeout: Timeout, fireTimestamp: Long) {
    runBlocking { runInBackgroundAsync(intent, timeout, fireTimestamp) }
  }

  suspend fun runInBackgroundAsync(intent: Intent, timeout: Timeout, fireTimestamp: Long)
}
