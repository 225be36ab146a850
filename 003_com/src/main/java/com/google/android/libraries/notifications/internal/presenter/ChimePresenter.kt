package com.google.android.libraries.notifications.internal.presenter

import com.google.android.libraries.notifications.internal.clearcut.TraceInfo
import com.google.android.libraries.notifications.internal.events.RemovalInfo
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread
import com.google.notifications.frontend.data.common.ThreadStateUpdate

/** Shows received threads in the system tray, and applies state changes of shown threads. */
interface ChimePresenter {
  /** Shows or removes the threads, as their state and the app's plugins decide. */
  suspend fun receiveThreads(
    account: GnpAccount?,
    threads: List<ChimeSystemTrayThread>,
    timeout: Timeout,
    traceInfo: TraceInfo?,
    muteNotification: Boolean,
  )

  /** Applies a state update to shown threads; a removing update takes them off the tray. */
  suspend fun updateThreads(
    account: GnpAccount?,
    threadIds: List<String>,
    threadStateUpdate: ThreadStateUpdate,
    eventSource: Int,
    removalInfo: RemovalInfo?,
  )
}
