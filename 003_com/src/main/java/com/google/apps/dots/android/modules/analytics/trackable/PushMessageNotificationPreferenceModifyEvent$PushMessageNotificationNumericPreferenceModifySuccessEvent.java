/*
 * Logs a successful change to the numeric frequency preference. Unlike the failure event it passes
 * the "Modified" action and true as the last argument.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

/** A change of the push message frequency preference that succeeded. */
public final class PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent
    extends PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyEvent {
  public PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent(float newValue) {
    // Only the action string and the final flag differ from the failure event.
    super("[Push Message] Notification Preference Modified", newValue, true);
  }
}
