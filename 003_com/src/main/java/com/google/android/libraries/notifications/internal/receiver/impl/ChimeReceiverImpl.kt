/*
 * Hands received notification threads to a blocking receiver and a scheduled receiver, chosen by
 * the caller's timeout. With an infinite timeout, only the blocking receiver runs. Otherwise the
 * threads are first given to the scheduled receiver as a fallback with a padded timeout. Then the
 * blocking receiver runs on the background context within the timeout, and the scheduled tasks are
 * cancelled only if that run finishes without error. The local and remote entry points share one
 * internal path and differ only in the flags they pass.
 */
package com.google.android.libraries.notifications.internal.receiver.impl

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.events.NotificationEvent
import com.google.android.libraries.notifications.internal.receiver.ChimeReceiver
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.common.flogger.android.AndroidFluentLogger
import com.google.notifications.frontend.data.common.FrontendNotificationThread
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * The init block copies each constructor parameter into a private field. backgroundContext is used
 * only for the timed blocking call.
 */
public class ChimeReceiverImpl(
  blockingNotificationReceiver: BlockingNotificationReceiver,
  scheduledNotificationReceiver: ScheduledNotificationReceiver,
  threadUpdateHandler: ThreadUpdateHandler,
  backgroundContext: CoroutineContext
) : ChimeReceiver {

  private val blockingNotificationReceiver: BlockingNotificationReceiver
  private val scheduledNotificationReceiver: ScheduledNotificationReceiver
  private val threadUpdateHandler: ThreadUpdateHandler
  private val backgroundContext: CoroutineContext

  init {
    this.blockingNotificationReceiver = blockingNotificationReceiver
    this.scheduledNotificationReceiver = scheduledNotificationReceiver
    this.threadUpdateHandler = threadUpdateHandler
    this.backgroundContext = backgroundContext
  }

  override suspend fun onLocalNotificationThreadReceived(
    account: GnpAccount,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo
  ) {
    // Local threads are never muted, always go through recipient auth validation and are marked as
    // local.
    onNotificationThreadReceivedInternal(
      account,
      notificationThreads,
      timeout,
      traceInfo,
      muteNotification = false,
      isLocalNotification = true,
      skipRecipientAuthValidation = false,
    )
  }

  override suspend fun onNotificationThreadReceived(
    account: GnpAccount,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo,
    muteNotification: Boolean,
    skipRecipientAuthValidation: Boolean,
  ) {
    // Remote threads keep the caller's mute and auth-skip flags and are marked as not local.
    onNotificationThreadReceivedInternal(
      account,
      notificationThreads,
      timeout,
      traceInfo,
      muteNotification,
      isLocalNotification = false,
      skipRecipientAuthValidation,
    )
  }

  suspend fun onNotificationThreadReceivedInternal(
    account: GnpAccount,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo,
    muteNotification: Boolean,
    isLocalNotification: Boolean,
    skipRecipientAuthValidation: Boolean,
  ) {
    // Without a time limit, the blocking receiver runs in the caller's context with no timeout
    // wrapper, and nothing is scheduled.
    if (timeout.isInfinite) {
      blockingNotificationReceiver.onNotificationReceived(
        account,
        notificationThreads,
        timeout,
        traceInfo,
        muteNotification,
        isLocalNotification,
        skipRecipientAuthValidation,
      )
      return
    }

    // The padding is TIMEOUT_ADDITION_MS, for example 10000 ms becomes 15000 ms for the scheduled
    // receiver.
    val scheduledTimeoutMs = timeout.milliseconds + TIMEOUT_ADDITION_MS
    // The threads returned here are the only ones cancelled later on success. If the list is
    // empty, nothing is cancelled.
    val scheduledThreads =
      scheduledNotificationReceiver.onNotificationReceived(
        account,
        notificationThreads,
        scheduledTimeoutMs,
        traceInfo,
        muteNotification,
        isLocalNotification,
      )

    // With a zero or negative timeout, the scheduled receiver alone handles the threads and its
    // tasks are left in place.
    if (!timeout.isInfinite && timeout.milliseconds <= 0) {
      return
    }

    var isSuccess = false
    logger.atVerbose().log("Suspending until operation is finished.")
    logger.atVerbose().log(" - Suspending timeout time: %d ms.", timeout.milliseconds)
    try {
      // withTimeout cancels the inner call and throws TimeoutCancellationException when the time
      // runs out. withContext moves the blocking work onto backgroundContext.
      withTimeout(timeout.milliseconds.toDuration(DurationUnit.MILLISECONDS)) {
        withContext(backgroundContext) {
          blockingNotificationReceiver.onNotificationReceived(
            account,
            notificationThreads,
            timeout,
            traceInfo,
            muteNotification,
            isLocalNotification,
            skipRecipientAuthValidation,
          )
        }
      }
      logger.atVerbose().log("onNotificationReceived operation is finished.")
      isSuccess = true
    } catch (exception: TimeoutCancellationException) {
      // The scheduled tasks stay in place, so the scheduled receiver handles the threads instead.
      isSuccess = false
      logger
        .atWarning()
        .withCause(exception)
        .log("Operation hit a timeout, Retrying in scheduled notification receiver.")
    } catch (exception: Exception) {
      // Any other failure also leaves the scheduled tasks in place as the retry path.
      isSuccess = false
      logger
        .atWarning()
        .withCause(exception)
        .log("onNotificationReceived operation failed, Retrying in scheduled notification receiver.")
    }
    // The blocking receiver handled the threads in time, so the scheduled fallback is no longer needed.
    if (isSuccess && scheduledThreads.isNotEmpty()) {
      scheduledNotificationReceiver.cancelScheduledTasks(account, scheduledThreads)
    }
  }

  override suspend fun updateThreadsAsync(event: NotificationEvent) {
    // Updates go straight to the handler, with no timeout or context switch.
    threadUpdateHandler.updateThreads(event)
  }

  companion object {
    private val logger: AndroidFluentLogger = AndroidFluentLogger.create("GnpSdk")
    /**
     * Finite timeouts are padded by 5000 ms before the scheduled receiver gets them.
     */
    val TIMEOUT_ADDITION_MS: Long = 5 * 1000
  }
}
