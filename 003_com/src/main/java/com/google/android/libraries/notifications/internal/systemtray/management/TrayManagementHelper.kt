package com.google.android.libraries.notifications.internal.systemtray.management

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** Keeps the tray within the slot and tray limits of the threads. */
interface TrayManagementHelper {
  /** What to do to the tray so that [thread] (updating [existingThread]) fits the limits. */
  suspend fun determineTrayInstructions(
    target: NotificationTarget,
    thread: ChimeSystemTrayThread,
    existingThread: ChimeSystemTrayThread?,
  ): TrayInstructionsResult
}
