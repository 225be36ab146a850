package com.google.android.libraries.notifications.internal.accountutil.impl

import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage
import com.google.android.libraries.notifications.internal.storage.impl.ChimeThreadStorageDirectAccessImpl
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import kotlinx.coroutines.CoroutineScope

/**
 * The stores an account's Chime data lives in (scheduled tasks, threads, tray, counts), as the
 * app's component hands them to the push handler. No push path clears an account's data: that is
 * the account-changed handler's work, through the GnpSdk's account cleanup.
 */
class AccountCleanupUtil(
  private val chimeTaskDataStorage: ChimeTaskDataStorage,
  private val chimeThreadStorage: ChimeThreadStorageDirectAccessImpl,
  private val systemTrayManager: SystemTrayManager,
  private val clearcutLogger: ChimeClearcutLogger,
  private val plugins: Set<*>,
  private val notificationsCountManager: NotificationsCountManagerImpl,
  private val backgroundScope: CoroutineScope,
)
