package com.google.android.libraries.notifications.traymanager

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the ChimeTrayManagerApi's suspend calls to ListenableFutures run in futureScope; it holds
 * the tray manager and the scope the app component's factory passes.
 */
class ChimeTrayManagerApiFutureAdapterImpl(
  val delegate: ChimeTrayManagerApi,
  val futureScope: CoroutineScope,
)
