package com.google.android.libraries.notifications.internal.receiver.impl

import com.google.android.libraries.clock.impl.SystemClockImpl
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.presenter.ChimePresenter
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.`NotificationFailure$FailureType`
import com.google.notifications.frontend.data.common.FrontendNotificationThread

/**
 * Hands received threads to the presenter and waits for it. Threads sent to a Google account are
 * first checked to be meant for the account of that name on this device, unless the caller skips
 * the check; local threads are the app's own and are not checked.
 */
class BlockingNotificationReceiver(
  private val presenter: ChimePresenter,
  private val clearcutLogger: ChimeClearcutLogger,
  private val authUtil: GnpAuthManager,
  private val clock: SystemClockImpl,
  private val fitbitAuthData: Optional<*>,
) {

  suspend fun onNotificationReceived(
    account: GnpAccount?,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo?,
    muteNotification: Boolean,
    isLocalNotification: Boolean,
    skipRecipientAuthValidation: Boolean,
  ) {
    if (notificationThreads.isEmpty()) {
      return
    }
    if (account != null && !isLocalNotification && !skipRecipientAuthValidation &&
      !isRecipientOnDevice(account)) {
      logger.atWarning().log("Dropping %d threads sent to an account not on this device.", notificationThreads.size)
      clearcutLogger.newFailureEvent(`NotificationFailure$FailureType`.DROPPED_BY_CLIENT).apply {
        `withLoggingAccount$ar$ds`(account)
        `withNotificationThreads$ar$ds`(notificationThreads)
        dispatch()
      }
      return
    }
    val receivedTimeMs = clock.currentTimeMillis()
    val threads =
      notificationThreads.map {
        ChimeSystemTrayThread.fromFrontendNotificationThread(it).withInsertionTimeMs(receivedTimeMs)
      }
    presenter.receiveThreads(account, threads, timeout, traceInfo, muteNotification)
  }

  /**
   * A Google account's threads carry the obfuscated GAIA id it was registered with: the account of
   * that name on the device must still have it. A failed lookup throws, so that the caller retries.
   */
  private suspend fun isRecipientOnDevice(account: GnpAccount): Boolean {
    if (account.`getAccountType$ar$edu`() != GnpAccountType.GAIA || account.obfuscatedGaiaId.isNullOrEmpty()) {
      return true
    }
    return when (val accountId = authUtil.getAccountId(account.accountSpecificId)) {
      is Success -> accountId.value == account.obfuscatedGaiaId
      is Failure -> throw accountId.exception
    }
  }

  private companion object {
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
