package com.google.apps.dots.android.modules.analytics.trackable;

/**
 * What happened to a shown push notification. The interaction event reads the ordinal: 0 and 1
 * are the two dismissals (non-interactions), 2 and 3 are clicks on the notification or on one of
 * its buttons. The action is the event's action string.
 */
public enum PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType {
  USER_DISMISSED("[Push Message] Notification User Dismissed"),
  AUTO_DISMISSED("[Push Message] Notification Auto Dismissed"),
  OPEN("[Push Message] Notification Opened"),
  BUTTON_ACTION("[Push Message] Notification Button Action");

  public final String action;

  PushMessageNotificationEvent$PushMessageNotificationInteractionEvent$NotificationInteractionEventType(String action) {
    this.action = action;
  }
}
