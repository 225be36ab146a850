package com.google.android.libraries.notifications.proxy;

/** How a thread's notification was posted: alone or in a group, and under which id. */
public final class NotificationCreatedInfo {
  public final boolean isGrouped;
  public final int statusBarNotificationId;
  public final boolean isReplacement;

  public NotificationCreatedInfo(boolean isGrouped, int statusBarNotificationId, boolean isReplacement) {
    this.isGrouped = isGrouped;
    this.statusBarNotificationId = statusBarNotificationId;
    this.isReplacement = isReplacement;
  }
}
