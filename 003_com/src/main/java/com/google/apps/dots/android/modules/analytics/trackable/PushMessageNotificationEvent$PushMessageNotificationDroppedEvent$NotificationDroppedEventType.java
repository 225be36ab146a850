/*
 * Enumerates the reasons a push notification is dropped, each pairing a description with a numeric
 * error code. The constructor rejects a null or empty description through checkArgument, so any
 * added constant needs non-empty text.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

public enum PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType {
  DROPPED_INVALID_NOTIFICATION("Invalid Notification", 609),
  DROPPED_ACCESSIBILITY("Accessibility Enabled", 610),
  DROPPED_MISMATCHED_PREFERENCES("Mismatched Preferences", 612),
  DROPPED_DUPLICATE_NOTIFICATION("Duplicate Notification", 613),
  DROPPED_NOTIFICATION_ALREADY_DISMISSED("Notification Dismissed", 614),
  DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION("ClientNotification Fetch Failure", 611),
  DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_OFFLINE("ClientNotification Fetch Failure - Offline", 615),
  DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_TIMEOUT("ClientNotification Fetch Failure - Timeout", 616),
  DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_400("ClientNotification Fetch Failure", 617),
  DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION_500("ClientNotification Fetch Failure", 618),
  DROPPED_NOTIFICATION_CHANNEL_DISABLED("Notification Channel Disabled", 619),
  DROPPED_NOTIFICATION_SYSTEM_DISABLED("Notification System Disabled", 620),
  DROPPED_CHIME_NOTIFICATION_DISABLED("Chime Render Disabled", 622),
  DROPPED_CHIME_MISMATCHED_ACCOUNTS("Chime Notification Account Mismatch", 606);

  /**
   * The description, logged as the drop cause (several constants share the text "ClientNotification
   * Fetch Failure" and differ only by code), and the error code.
   */
  public final String dropCause;
  /**
   * Codes are not in declaration order: DROPPED_UNABLE_TO_FETCH_CLIENT_NOTIFICATION is 611 but
   * follows 614, and the last constant is 606. So ordinal() can't stand in for the code. No two
   * constants here share a code.
   */
  public final int error$ar$edu$bb97d8a1_0;

  PushMessageNotificationEvent$PushMessageNotificationDroppedEvent$NotificationDroppedEventType(String eventDescription, int error) {
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(eventDescription));
    this.dropCause = eventDescription;
    this.error$ar$edu$bb97d8a1_0 = error;
  }
}
