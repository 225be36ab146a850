package com.google.android.libraries.notifications.traymanager

import com.google.android.libraries.notifications.platform.Timeout
import kotlinx.coroutines.runBlocking

/** Shows again the notifications of every stored thread, e.g. after the app was restarted. */
interface ChimeTrayManagerApi {
  suspend fun refreshAllAsync(timeout: Timeout)

  /** Refreshes on the calling thread, within the timeout of the older Timeout class. */
  fun refreshAll(timeout: com.google.android.libraries.notifications.Timeout) = runBlocking {
    refreshAllAsync(
      if (timeout.isInfinite) Timeout.infinite() else Timeout.fromMilliseconds(timeout.milliseconds))
  }
}
