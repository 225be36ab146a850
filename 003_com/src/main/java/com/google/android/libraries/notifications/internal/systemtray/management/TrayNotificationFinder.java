package com.google.android.libraries.notifications.internal.systemtray.management;

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** Finds the GnpSdk's notifications among the active ones of the system tray. */
public interface TrayNotificationFinder {
  /** The identifier of the thread's one notification, or null. */
  TrayIdentifier findTrayIdentifierForThread(NotificationTarget target, String threadId);

  /** The ids of the threads that have a notification. */
  Set areThreadsInSystemTray(NotificationTarget target, Collection threadIds);

  /** Each thread id with the identifier of its notification, or null. */
  Map findTrayIdentifierForThreads(NotificationTarget target, Collection threadIds);
}
