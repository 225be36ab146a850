/*
 * Runs the renderer's suspending preprocess call inside the supplied scope and hands callers a
 * Guava ListenableFuture instead.
 */
package com.google.android.libraries.internal.growth.growthkit.ui.customui

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

/**
 * Adapts the suspending methods of a CollaboratorCustomRenderer to return futures.
 */
class CollaboratorCustomRendererFutureAdapterImpl(
    @JvmField val delegate: CollaboratorCustomRenderer,
    @JvmField val futureScope: CoroutineScope,
) {
    /**
     * Cancelling the returned future cancels the coroutine, and an exception from preprocess
     * completes the future exceptionally.
     */
    fun preprocessFuture(
        accountRepresentation: AccountRepresentation?,
        ui: CustomUiData
    ) = futureScope.future { delegate.preprocess(accountRepresentation, ui) }

}
