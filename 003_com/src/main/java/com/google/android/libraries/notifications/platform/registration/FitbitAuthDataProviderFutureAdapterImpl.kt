package com.google.android.libraries.notifications.platform.registration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

/**
 * Adapts the suspending provider to Guava futures; cancelling [futureScope] also cancels any
 * pending lookup.
 */
class FitbitAuthDataProviderFutureAdapterImpl(
    val delegate: FitbitAuthDataProvider,
    val futureScope: CoroutineScope,
) {

    /** Runs the delegate's token lookup for [fitbitId] in [futureScope] and exposes it as a future. */
    fun getFitbitAuthTokenResultFuture(fitbitId: String) =
        futureScope.future { delegate.getFitbitAuthTokenResult(fitbitId) }
}
