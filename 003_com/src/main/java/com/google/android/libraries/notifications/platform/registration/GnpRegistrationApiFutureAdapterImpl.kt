package com.google.android.libraries.notifications.platform.registration

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.registration.impl.GnpRegistrationApiImpl
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

/** The registration API for callers that take futures; runs in [futureScope]. */
class GnpRegistrationApiFutureAdapterImpl(
  val delegate: GnpRegistrationApiImpl,
  val futureScope: CoroutineScope,
) {
  /** Schedules the registration of the app's accounts; the future holds its result. */
  fun scheduleRegistrationFuture(): ListenableFuture<GnpResult<*>> =
    futureScope.future { delegate.scheduleRegistration() }
}
