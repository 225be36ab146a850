/*
 * Routes a notification event's threads to a per-type system tray handler, then updates the tray
 * through the presenter, then pushes the new thread state to the server. The server step uses the
 * sync helper when the event has an account, and otherwise one token-based RPC per thread. The
 * event must be the AutoValue implementation, since it is cast to it to read its fields.
 */
package com.google.android.libraries.notifications.internal.receiver.impl

import com.google.android.libraries.notifications.internal.events.AutoValue_NotificationEvent
import com.google.android.libraries.notifications.internal.events.NotificationEvent
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter
import com.google.android.libraries.notifications.internal.rpc.ChimeRpcHelper
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayEventHandler
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.common.threadStateUpdate

import dagger.Lazy

/**
 * Handler for thread update events.
 */
class ThreadUpdateHandler
constructor(
        private val chimeRpcHelper: ChimeRpcHelper,
        private val chimeSyncHelper: ChimeSyncHelper,
        private val chimePresenter: ChimePresenter,
        private val eventHandlers: Lazy<Map<Int, SystemTrayEventHandler>>
) {

    companion object {

        private val logger = AndroidFluentLogger.create("GnpSdk")
    }

    /** Updates the threads included in the event. */
    suspend fun updateThreads(event: NotificationEvent) {
        // The cast throws ClassCastException for any other NotificationEvent implementation.
        val events = (event as AutoValue_NotificationEvent).threads
        // An event with no threads leaves the handlers, tray and server untouched.
        if (events.isEmpty()) {
            return
        }

        val type = event.type

        // An unknown type is only logged; tray and server updates still run after it.
        if (eventHandlers.get().containsKey(type)) {
            eventHandlers.get().getValue(type).handle(event)
        } else {
            logger.atVerbose().log("No handler installed for system tray events of type %s", type)
        }

        // Update system tray.
        val threadIds = event.threads.map{ it.id }
        val accountRepresentation = (event as AutoValue_NotificationEvent).account
        val threadStateUpdate = event.threadStateUpdate
        val removalInfo = event.removalInfo
        // The account may be null here; the presenter receives it as is, along with the thread
        // ids, update and removal info.
        chimePresenter.updateThreads(
            accountRepresentation,
            threadIds,
            threadStateUpdate,
            1,
            removalInfo
        )

        // Update server state for the threads included in the event
        if (threadStateUpdate == threadStateUpdate { }) {
            // An update equal to a freshly built empty proto sets no fields, so there is no server
            // state to send.
            return
        }
        // A missing actionId is sent as an empty string.
        if (accountRepresentation != null) {
            chimeSyncHelper.updateThreadState(
                accountRepresentation,
                threadStateUpdate,
                (event as AutoValue_NotificationEvent).actionId ?: "",
                removalInfo,
                (event as AutoValue_NotificationEvent).threads.map{ it.toVersionedIdentifier() }
            )
        } else {
            for (thread in (event as AutoValue_NotificationEvent).threads) {
                val token = thread.updateThreadStateToken
                // Threads whose token is null or empty are skipped, so an event with no tokens
                // makes no RPC.
                if (token != null && token.isNotEmpty()) {
                    chimeRpcHelper.updateThreadStateByToken(token, threadStateUpdate)
                }
            }
        }
    }
}
