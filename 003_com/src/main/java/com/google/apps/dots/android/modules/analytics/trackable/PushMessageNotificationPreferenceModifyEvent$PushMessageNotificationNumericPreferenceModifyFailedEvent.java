/*
 * Logs a failed change to the numeric frequency preference. No preference name is given; the
 * superclass gets the failure action, the new value and false.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

/** A change of the push message frequency preference that failed. */
public final class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent
    extends PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyEvent {
  public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent(float newValue) {
    // The value is a float, so fractional frequencies pass through as given.
    super("[Push Message] Notification Preference Modify Failed", newValue, false);
  }
}
