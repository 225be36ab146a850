/*
 * Declares the setters that a concrete builder implements to fill in a NotificationEvent's id,
 * flags, dispatcher, category and channel, and then build, which makes the event from them.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.proto.DotsNotificationConstants$NotificationChannel;

/** Builds a NotificationEvent; the optional properties are fields of the generated builder. */
public abstract class NotificationEvent$Builder {
  public abstract void setSystemNotificationId$ar$ds(int systemNotificationId);

  public abstract void setIsManualDismiss$ar$ds(boolean isManualDismiss);

  public abstract void setIsOpenClientDispatchedNotification$ar$ds(boolean isOpenClientDispatchedNotification);

  public abstract void setIsOpenNotification$ar$ds(boolean isOpenNotification);

  /**
   * The dispatcher and the category are passed as plain ints, while the channel is passed as its
   * proto constant.
   */
  public abstract void setNotificationDispatcher$ar$ds$ar$edu(int notificationDispatcher);

  public abstract void setNotificationCategory$ar$ds$ar$edu(int notificationCategory);

  public abstract void setNotificationChannel$ar$ds(DotsNotificationConstants$NotificationChannel notificationChannel);

  public abstract void setIsGrouped$ar$ds(boolean isGrouped);

  public abstract NotificationEvent build();
}
