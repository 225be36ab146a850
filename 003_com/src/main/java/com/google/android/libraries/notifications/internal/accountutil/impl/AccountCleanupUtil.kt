package com.google.android.libraries.notifications.internal.accountutil.impl

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.plugins.ChimePlugin
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import kotlinx.coroutines.CoroutineScope

/**
 * The stores an account's Chime data lives in (scheduled tasks, threads, tray, counts), as the
 * app's component hands them to the push handler. The GnpSdk's account cleanup (the
 * account-changed handler's, for an account that left the device) has it clear them.
 */
class AccountCleanupUtil(
  private val chimeTaskDataStorage: ChimeTaskDataStorage,
  private val chimeThreadStorage: ChimeThreadStorageDirectAccessImpl,
  private val systemTrayManager: SystemTrayManager,
  private val clearcutLogger: ChimeClearcutLogger,
  private val plugins: Set<ChimePlugin>,
  private val notificationsCountManager: NotificationsCountManagerImpl,
  private val backgroundScope: CoroutineScope,
) {

  /**
   * Clears the account's Chime data: the plugins clear theirs, its notifications leave the tray,
   * its stored threads and scheduled tasks' data are deleted and its cached counts reset.
   */
  suspend fun clearAccountData(account: GnpAccount): GnpResult<Unit> {
    for (plugin in plugins) {
      plugin.`onClearAccountData$ar$ds`()
    }
    systemTrayManager.clearSystemTray(account)
    chimeThreadStorage.removeAllThreads(account)
    chimeTaskDataStorage.deleteAllTaskData(account)
    return notificationsCountManager.clearCachedCounts(account)
  }
}
