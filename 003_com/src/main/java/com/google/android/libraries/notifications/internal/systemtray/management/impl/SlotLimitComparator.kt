/*
 * Orders tray items for the slot limit by a sort property the helper computes from each item's
 * thread, with the added thread and its slot replacement strategy as context.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl

import com.google.android.libraries.notifications.internal.systemtray.management.impl.TrayManagementHelperImpl.Companion.TrayModelDataItem
import com.google.android.libraries.notifications.internal.ext.slotReplacementStrategy
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** [Comparator] ordering tray items by their thread when applying the notification slot limit. */
internal class SlotLimitComparator(private val addedThread: ChimeSystemTrayThread) : Comparator<TrayModelDataItem> {

  /**
   * Both sides get the same strategy and added thread, so the order depends only on the two items'
   * threads. A null thread is passed to the helper as is.
   */
  override fun compare(updateData1: TrayModelDataItem, updateData2: TrayModelDataItem): Int {
    return compareValues(
      TrayManagementHelperImpl.sortPropertyForThread(addedThread.slotReplacementStrategy, addedThread, updateData1.thread),
      TrayManagementHelperImpl.sortPropertyForThread(addedThread.slotReplacementStrategy, addedThread, updateData2.thread),
    )
  }
}
