/*
 * Logs a failed on/off push preference change. It reuses the boolean modify event with the failure
 * action and false as the last argument, where the success event passes true.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

/** A change of an on/off push message preference that failed. */
public final class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyFailedEvent
    extends PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyEvent {
  public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyFailedEvent(String notificationPreference, boolean newValue) {
    // The preference name and new value are passed through unchanged.
    super(notificationPreference, "[Push Message] Notification Preference Modify Failed", newValue, false);
  }
}
