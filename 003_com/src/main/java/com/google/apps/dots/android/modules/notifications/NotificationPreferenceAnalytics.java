/*
 * Records analytics and a local log line when a notification preference change succeeds or fails.
 * Callers pass a constructor reference that picks the success or failure event type. The track
 * methods build that event, attach a push-message-preferences A2 context, track it, and store a
 * readable message for local logging. trackBooleanNotificationPreferenceEventAsync$ar$ds registers
 * a callback on the modify future, run through Async.sameThreadExecutor, so the boolean track
 * happens only once that future completes.
 */
package com.google.apps.dots.android.modules.notifications;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase$ContextualAnalyticsEventImpl;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyFailedEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifySuccessEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Locale;

public final class NotificationPreferenceAnalytics {
  /**
   * Always uses the FREQUENCY context, whatever preference changed. It also stores the value on
   * that context's path through A2Elements before tracking. For example, a value of 3 logs
   * "Adjusted FREQUENCY to: 3.000000".
   */
  static void trackNumericEvent$ar$ds(NotificationPreferenceAnalytics$NumericEventConstructor eventConstructor, float value) {
    AnalyticsBase event = eventConstructor.makeEvent$ar$ds(value);
    A2Context context = AnalyticsBase.getA2ContextFactory()
        .pushMessageNotificationPreferences("FREQUENCY");
    A2Elements a2Elements = NSInject.get(A2Elements.class);
    a2Elements.setPreferenceValue(((A2ContextImpl) context).path, value);
    new AnalyticsBase$ContextualAnalyticsEventImpl(event, context).track$ar$ds$26e7d567_0(false);
    PushMessageEventUtil.storeMessageForLocalLogging(
        "NotificationPreferences", String.format(Locale.US, "Adjusted %s to: %f", "FREQUENCY", value));
  }

  /**
   * Unlike the numeric path, here the category names the context and no preference value is set on
   * it. The log line reads "Enabled: " or "Disabled: " followed by the category.
   */
  public static final void trackBooleanEvent$ar$ds(NotificationPreferenceAnalytics$BooleanEventConstructor eventConstructor, String category, boolean enabled) {
    AnalyticsBase event = eventConstructor.makeEvent(category, enabled);
    A2Context context = AnalyticsBase.getA2ContextFactory().pushMessageNotificationPreferences(category);
    new AnalyticsBase$ContextualAnalyticsEventImpl(event, context).track$ar$ds$26e7d567_0(false);
    String action = enabled ? "Enabled" : "Disabled";
    PushMessageEventUtil.storeMessageForLocalLogging(
        "NotificationPreferences", String.format(Locale.US, "%s: %s", action, category));
  }

  public static final void trackBooleanNotificationPreferenceEventAsync$ar$ds(ListenableFuture modifyFuture, String category, int enabled) {
    Futures.addCallback(modifyFuture, new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        // enabled is an int flag: only 1 counts as enabled, and any other value is logged as
        // Disabled.
        NotificationPreferenceAnalytics.trackBooleanEvent$ar$ds(PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifySuccessEvent::new,
              category, 1 == enabled);
      }

      @Override
      public final void onFailure(Throwable t) {
        NotificationPreferenceAnalytics.trackBooleanEvent$ar$ds(
              PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyFailedEvent::new,
              category, 1 == enabled);
      }
    }, Async.sameThreadExecutor);
  }
}
