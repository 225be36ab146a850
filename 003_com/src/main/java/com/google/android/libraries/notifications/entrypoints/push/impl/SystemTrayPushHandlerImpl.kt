/*
 * Routes the parts of a system tray push to their handlers. A notification thread goes to
 * ChimeReceiver and a notifications count to NotificationsCountManagerImpl. A sync instruction or
 * lost messages go to ChimeSyncHelper. Each method returns early when the account or payload it
 * needs is missing. Account reads and fetches run in withContext on the background context, so the
 * suspending caller waits for them to finish.
 */
package com.google.android.libraries.notifications.entrypoints.push.impl

import com.google.android.libraries.notifications.entrypoints.push.SystemTrayPushHandler
import com.google.android.libraries.notifications.internal.accountutil.impl.AccountCleanupUtil
import com.google.android.libraries.notifications.internal.clearcut.ChimeClearcutLogger
import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.notificationscount.impl.NotificationsCountManagerImpl
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver
import com.google.android.libraries.notifications.internal.registration.impl.GnpChimeRegistrationFacadeImpl
import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper
import com.google.android.libraries.notifications.internal.systemtray.SystemTrayManager
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.entrypoints.push.FcmMessage
import com.google.android.libraries.notifications.platform.entrypoints.push.PushPayloadType
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.common.base.Optional
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.backend.logging.GcmDeliveryMetadataLog
import com.google.notifications.frontend.data.common.AndroidPayload
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.NotificationsCountInfo
import com.google.notifications.frontend.data.common.SyncInstruction
import dagger.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/**
 * Handles the pushes for the system tray: a thread goes to the receiver (and from there to the
 * tray), a sync instruction newer than the account's sync version fetches the updated threads, a
 * notifications count is cached, and lost messages make every account fetch its latest threads.
 */
class SystemTrayPushHandlerImpl
internal constructor(
  private val chimeReceiver: ChimeReceiver,
  private val chimeSyncHelper: ChimeSyncHelper,
  clearcutLogger: ChimeClearcutLogger,
  gnpChimeRegistrationFacade: GnpChimeRegistrationFacadeImpl,
  private val gnpAccountStorage: GnpAccountStorage,
  accountCleanupUtil: AccountCleanupUtil,
  systemTrayManager: SystemTrayManager,
  plugins: Lazy<*>,
  chimeThreadStateStorage: PerGnpAccountProvider,
  threadProcessingMutex: Mutex,
  payloadExtractionListener: Optional<*>,
  private val notificationsCountManager: NotificationsCountManagerImpl,
  private val backgroundContext: CoroutineContext,
) : SystemTrayPushHandler {

  override suspend fun handleDeletedMessage(thread_keys: Set<*>?) {
    withContext(backgroundContext) {
      // Only a Success result is used; any other result ends the method without a fetch.
      val accounts = gnpAccountStorage.getAllAccountsAsync()
      if (accounts is Success) {
        // Each stored account fetches its latest threads in turn.
        for (account in accounts.value) {
          chimeSyncHelper.fetchLatestThreads(account, FetchReason.FETCH_REASON_UNSPECIFIED)
        }
      }
    }
  }

  override suspend fun handleNotificationThread(
    account: GnpAccount?,
    fcmMessage: FcmMessage?,
    payload: AndroidPayload?,
    payloadType: PushPayloadType?,
    timeout: Timeout?,
    receivedTimeMillis: Long,
    deliveryTimeMillis: Long,
  ) {
    // A payload without a thread ends here silently, whereas a thread without an account is logged
    // before it is dropped.
    val thread = payload?.notificationThread_ ?: return
    if (account == null) {
      logger.atWarning().log("Dropping thread %s: no account to show it for.", thread.threadId_)
      return
    }
    logger.atInfo().log(
      "Thread %s received in push message %s.", thread.threadId_, fcmMessage?.messageId)
    // The thread goes as a one-element list, and a missing timeout becomes Timeout.infinite().
    // TraceInfo gets the delivery time multiplied by 1000, so 1500 ms becomes 1500000, and the
    // received time unchanged. The recipient-auth skip flag defaults to false when the recipient
    // info is absent.
    chimeReceiver.onNotificationThreadReceived(
      account,
      listOf(thread),
      timeout ?: Timeout.infinite(),
      TraceInfo(deliveryTimeMillis * 1000, receivedTimeMillis),
      false,
      payload.recipientInfo_?.skipRecipientAuthValidation_ ?: false,
    )
  }

  override suspend fun handleNotificationsCountInfo(
    account: GnpAccount?,
    notificationsCountInfo: NotificationsCountInfo?,
    timeout: Timeout?,
  ) {
    if (account == null || notificationsCountInfo == null) {
      return
    }
    // Caches the pushed count with its version, passing an empty map as the last argument.
    notificationsCountManager.updateCachedCounts(
      account,
      notificationsCountInfo.version_,
      notificationsCountInfo.notificationsCount_,
      emptyMap(),
    )
  }

  override suspend fun handleSystemTraySyncInstruction(
    account: GnpAccount?,
    syncInstruction: SyncInstruction?,
    deliveryMetadata: GcmDeliveryMetadataLog?,
    timeout: Timeout?,
  ) {
    if (account == null || syncInstruction == null) {
      return
    }
    // Only a strictly newer version fetches. With a stored sync version of 5, an instruction of 5
    // or lower is logged and dropped, while 6 fetches.
    if (syncInstruction.syncVersion_ <= account.syncVersion) {
      logger.atInfo().log("Sync version %d is not newer than the stored one.", syncInstruction.syncVersion_)
      return
    }
    // The version check runs on the caller's context; only the fetch moves to the background
    // context.
    withContext(backgroundContext) {
      chimeSyncHelper.fetchUpdatedThreads(account, null, FetchReason.FETCH_REASON_UNSPECIFIED)
    }
  }

  private companion object {
    /**
     * Logs under the GnpSdk tag, like the other classes here.
     */
    val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
  }
}
