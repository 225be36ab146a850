package com.google.android.libraries.notifications.platform.internal.registration

import kotlinx.coroutines.CoroutineScope

/**
 * Adapts the GnpRegistrationHandler's suspend calls to ListenableFutures run in futureScope; it
 * holds the handler and the scope its factory and the testing-tools subcomponent pass.
 */
class GnpRegistrationHandlerFutureAdapterImpl(
  val delegate: GnpRegistrationHandler,
  val futureScope: CoroutineScope,
)
