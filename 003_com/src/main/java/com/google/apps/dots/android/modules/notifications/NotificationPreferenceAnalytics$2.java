/*
 * Future callback that logs the outcome of a numeric notification preference change. Success and
 * failure both pass the requested value to
 * NotificationPreferenceAnalytics.trackNumericEvent$ar$ds, and differ only in which event type the
 * constructor reference builds.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent;
import com.google.common.util.concurrent.FutureCallback;

public final class NotificationPreferenceAnalytics$2 implements FutureCallback {
  /**
   * The value the user asked for. It is logged on both outcomes, since neither callback reads the
   * future's result or the throwable.
   */
  final float newValue;

  public NotificationPreferenceAnalytics$2(float newValue) {
    this.newValue = newValue;
  }

  @Override
  public final void onSuccess(Object result) {
    NotificationPreferenceAnalytics$NumericEventConstructor eventConstructor = PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifySuccessEvent::new;
    float f = newValue;
    NotificationPreferenceAnalytics.trackNumericEvent$ar$ds(eventConstructor, f);
  }

  @Override
  public final void onFailure(Throwable throwable) {
    NotificationPreferenceAnalytics$NumericEventConstructor eventConstructor = PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationNumericPreferenceModifyFailedEvent::new;
    float f = newValue;
    NotificationPreferenceAnalytics.trackNumericEvent$ar$ds(eventConstructor, f);
  }
}
