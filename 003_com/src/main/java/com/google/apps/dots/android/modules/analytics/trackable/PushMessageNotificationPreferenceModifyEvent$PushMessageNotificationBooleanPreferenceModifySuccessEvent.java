/*
 * Logs a successful on/off push preference change. It is the boolean modify event with the
 * "Modified" action and true as the last argument, where the failure event passes false.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

/** A change of an on/off push message preference that succeeded. */
public final class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifySuccessEvent
    extends PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyEvent {
  public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifySuccessEvent(String notificationPreference, boolean newValue) {
    // The success event shares the preference name and value handling with its failure
    // counterpart.
    super(notificationPreference, "[Push Message] Notification Preference Modified", newValue, true);
  }
}
