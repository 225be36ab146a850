/*
 * Refreshes the notification tray for every stored account, then for threads stored without an
 * account. All the work runs on the blocking context. Accounts come from account storage, and each
 * account's threads are loaded from thread storage. Those threads go to the refresh handler
 * together with a target built from that account, and the device target is handled last. If the
 * account lookup fails, the failure is logged and only the device threads are refreshed.
 */
package com.google.android.libraries.notifications.traymanager.impl

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage
import com.google.android.libraries.notifications.internal.systemtray.ChimeNotificationRefreshHandler
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi
import com.google.common.flogger.android.AndroidFluentLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Api to provide tray management functionality.  */
class ChimeTrayManagerApiImpl(
    manager: SystemTrayManager,
    private val chimeThreadStorage: @JvmSuppressWildcards ChimeThreadStorage,
    private val gnpAccountStorage: GnpAccountStorage,
    chimeReceiver: ChimeReceiver,
    logger: ChimeClearcutLogger,
    private val blockingContext: CoroutineContext,
    private val chimeNotificationRefreshHandler: ChimeNotificationRefreshHandler
) : ChimeTrayManagerApi {


    override suspend fun refreshAllAsync(timeout: Timeout) {
        withContext(blockingContext) {
            // A Success value is treated as a list, and each element is cast to GnpAccount in the
            // loop below.
            val allAccounts = when (val result: GnpResult<*> = gnpAccountStorage.getAllAccountsAsync()) {
                is Success -> result.value as List<*>
                is Failure -> emptyList<GnpAccount>().apply {
                    // Here logger is the companion's fluent logger, because the constructor
                    // parameter with the same name is not kept as a property. apply returns the
                    // empty list, so the account loop is skipped.
                    logger.atWarning().withCause(result.exception)
                        .log("Failed to fetch accounts from storage, not refreshing notifications.")
                }
            }
            for (account in allAccounts) {
                account as GnpAccount
                val allThreads = chimeThreadStorage.getAllThreads(account)
                val target: NotificationTarget = NotificationTarget.toTarget(account)
                // Accounts are refreshed one after another, and each call gets the same timeout
                // value.
                chimeNotificationRefreshHandler.refreshNotifications(
                    target,
                    allThreads,
                    timeout
                )
            }
            // Threads stored without an account belong to the device target.
            val allThreads = chimeThreadStorage.getAllThreads(null)
            // The device refresh still runs when there are no accounts or when the account lookup
            // failed.
            val target: NotificationTarget = NotificationTarget.device()
            chimeNotificationRefreshHandler.refreshNotifications(target, allThreads, timeout)
        }
    }

    private companion object {
        /** Logger for Android.  */
        private val logger = AndroidFluentLogger.create("GnpSdk")
    }
}
