package com.google.android.libraries.notifications.internal.receiver

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.events.NotificationEvent
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.notifications.frontend.data.common.FrontendNotificationThread

/** Takes the threads that reach the device, and the changes of threads made on it. */
interface ChimeReceiver {
  /** Threads the app made on the device. */
  suspend fun onLocalNotificationThreadReceived(
    account: GnpAccount,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo,
  )

  /** Threads the back end sent. */
  suspend fun onNotificationThreadReceived(
    account: GnpAccount,
    notificationThreads: List<FrontendNotificationThread>,
    timeout: Timeout,
    traceInfo: TraceInfo,
    muteNotification: Boolean,
    skipRecipientAuthValidation: Boolean,
  )

  /** A change of threads on the device: a click, a dismissal, an action. */
  suspend fun updateThreadsAsync(event: NotificationEvent)
}
