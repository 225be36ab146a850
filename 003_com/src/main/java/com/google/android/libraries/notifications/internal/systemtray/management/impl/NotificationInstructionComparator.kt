package com.google.android.libraries.notifications.internal.systemtray.management.impl

import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementHelperImpl.Companion.TrayModelDataItem
import com.google.android.libraries.notifications.internal.ext.trayReplacementStrategy
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** [Comparator] ordering tray items by their notification when determining the tray instructions. */
internal class NotificationInstructionComparator(private val addedThread: ChimeSystemTrayThread) :
  Comparator<TrayModelDataItem> {

  override fun compare(x: TrayModelDataItem, y: TrayModelDataItem): Int {
    // The tray replacement strategy is evaluated for each side before its sort property.
    addedThread.trayReplacementStrategy
    // The result depends only on the two notifications' sort properties, in natural order; a null
    // notification is still passed on to get its property.
    val first = TrayManagementHelperImpl.sortPropertyForNotification(x.notification)
    addedThread.trayReplacementStrategy
    return compareValues(
      first,
      TrayManagementHelperImpl.sortPropertyForNotification(y.notification),
    )
  }
}
