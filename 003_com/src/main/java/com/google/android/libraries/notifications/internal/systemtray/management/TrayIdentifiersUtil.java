package com.google.android.libraries.notifications.internal.systemtray.management;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.systemtray.impl.SystemTrayUtils;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.Objects;

/**
 * Reads and writes what identifies the GnpSdk's notifications in the tray: the tag made from the
 * account and thread, and the extras that carry the thread id, the hash of the account name and
 * the slot key.
 */
public final class TrayIdentifiersUtil {
  public static final TrayIdentifiersUtil INSTANCE = new TrayIdentifiersUtil();
  public static final String EXTRA_THREAD_ID = "com.google.android.libraries.notifications.THREAD_ID";
  public static final String EXTRA_ACCOUNT_NAME_HASH =
      "com.google.android.libraries.notifications.ACCOUNT_NAME_HASH";
  public static final String EXTRA_SLOT_KEY = "com.google.android.libraries.notifications.SLOT_KEY";
  /** The notification id of every GnpSdk notification; the tag tells them apart. */
  public static final int NOTIFICATION_ID = 0;

  private TrayIdentifiersUtil() {}

  public static TrayIdentifier getTrayIdentifier(StatusBarNotification notification) {
    return new TrayIdentifier(notification.getTag(), notification.getId());
  }

  public static TrayIdentifier getTrayIdentifier$ar$ds(StatusBarNotification notification) {
    return getTrayIdentifier(notification);
  }

  /** The identifier a new notification of the thread gets. */
  public static TrayIdentifier generateTrayIdentifierForThread(
      NotificationTarget target, ChimeSystemTrayThread thread) {
    return new TrayIdentifier(SystemTrayUtils.getTag(target.accountName(), thread.id), NOTIFICATION_ID);
  }

  private static Bundle extras(StatusBarNotification notification) {
    Notification n = notification.getNotification();
    return n == null || n.extras == null ? Bundle.EMPTY : n.extras;
  }

  /** The thread of the notification, or null for a notification the GnpSdk did not post. */
  public static String getThreadId(StatusBarNotification notification) {
    return extras(notification).getString(EXTRA_THREAD_ID);
  }

  public static String getSlotKey(StatusBarNotification notification) {
    return extras(notification).getString(EXTRA_SLOT_KEY, "");
  }

  /** -1 for the device's notifications, 0 for notifications without a target. */
  public static int getAccountNameHash(StatusBarNotification notification) {
    return extras(notification).getInt(EXTRA_ACCOUNT_NAME_HASH, 0);
  }

  public static int getAccountNameHash(NotificationTarget target) {
    String accountName = target.accountName();
    if (target.getTargetType$ar$edu() != 1 || accountName == null) {
      return -1;
    }
    int hash = accountName.hashCode();
    return hash == 0 || hash == -1 ? 1 : hash;
  }

  /** Marks a notification being built as the thread's, for the target. */
  public static void putIdentifiers(
      Bundle extras, NotificationTarget target, ChimeSystemTrayThread thread, String slotKey) {
    extras.putString(EXTRA_THREAD_ID, thread.id);
    extras.putInt(EXTRA_ACCOUNT_NAME_HASH, getAccountNameHash(target));
    extras.putString(EXTRA_SLOT_KEY, slotKey);
  }

  public static boolean isOfTarget(StatusBarNotification notification, NotificationTarget target) {
    return getAccountNameHash(notification) == getAccountNameHash(target);
  }

  public static boolean isOfTarget$ar$ds(StatusBarNotification notification, NotificationTarget target) {
    return isOfTarget(notification, target);
  }

  public static boolean isOfThread(
      StatusBarNotification notification, NotificationTarget target, String threadId) {
    return Objects.equals(getThreadId(notification), threadId) && isOfTarget(notification, target);
  }

  public static boolean isOfThread$ar$ds(
      StatusBarNotification notification, NotificationTarget target, String threadId) {
    return isOfThread(notification, target, threadId);
  }
}
