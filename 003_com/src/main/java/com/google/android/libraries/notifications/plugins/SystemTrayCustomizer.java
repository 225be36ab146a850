/*
 * Declares a hook that can replace a system-tray thread and adjust a notification builder for an
 * account within a timeout, returning an int code. Two interface constants are set by static
 * methods when the interface initializes: one reads the companion's priority list so that it loads
 * first.
 */
package com.google.android.libraries.notifications.plugins;

import com.google.android.libraries.notifications.platform.Timeout;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import com.google.android.libraries.notifications.proxy.NotificationBuilderAndComponents;

import java.util.List;

public interface SystemTrayCustomizer {

  boolean begin$ = begin$();

  static boolean begin$() {
    // Reading the companion list forces its initialization.
    List priorityList = SystemTrayCustomizer$Companion.priorityList;
    return true;
  }

  ChimeSystemTrayThread getModifiedChimeThread(ChimeSystemTrayThread thread);

  int customizeNotificationBuilder$ar$edu(GnpAccount account, ChimeSystemTrayThread thread, NotificationBuilderAndComponents notification, Timeout timeout);

  /**
   * Always 0; its initializer has no other effect.
   */
  int begin$SystemTrayCustomizer$ar$NoOp = begin$SystemTrayCustomizer$ar$NoOp();

  static int begin$SystemTrayCustomizer$ar$NoOp() {
    return 0;
  }
}
