/*
 * Tracks analytics for notification preference changes, both for on/off preferences and for the
 * numeric frequency setting. The async boolean entry point attaches a callback to the future of
 * the preference write and, on completion, passes a success or failed event constructor to
 * trackBooleanEvent; the numeric path gets the same treatment from a separate callback class
 * holding a float. Each track method builds the event through the supplied constructor, wraps it
 * in a preference context, tracks it, then stores a short text message for local logging.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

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

  private static final String ANALYTICS_CATEGORY = "NotificationPreferences";

  public static final void trackBooleanNotificationPreferenceEventAsync$ar$ds(ListenableFuture future, final String category, final int enabledValue) {
    // A value of 1 marks the preference as enabled.
    final boolean enabled = 1 == enabledValue;
    // Runs the callback on whichever thread completes the future; the result and throwable are
    // ignored, and only which outcome occurred picks the event type.
    Futures.addCallback(future, new FutureCallback() {
      @Override
      public final void onSuccess(Object result) {
        trackBooleanEvent$ar$ds(PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifySuccessEvent::new, category, enabled);
      }

      @Override
      public final void onFailure(Throwable throwable) {
        trackBooleanEvent$ar$ds(PushMessageNotificationPreferenceModifyEvent$PushMessageNotificationBooleanPreferenceModifyFailedEvent::new, category, enabled);
      }
    }, Async.sameThreadExecutor);
  }

  public static final void trackBooleanEvent$ar$ds(NotificationPreferenceAnalytics$BooleanEventConstructor booleanEventConstructor, String category, boolean enabled) {
    AnalyticsBase event = booleanEventConstructor.makeEvent(category, enabled);
    A2Context pushMessageNotificationPreferences = AnalyticsBase.getA2ContextFactory().pushMessageNotificationPreferences(category);
    new AnalyticsBase$ContextualAnalyticsEventImpl(event, pushMessageNotificationPreferences).track$ar$ds$26e7d567_0(false);
    // For example, enabled true with category "Breaking" logs "Enabled: Breaking"; Locale.US keeps
    // the formatting independent of the device locale.
    String status = true != enabled ? "Disabled" : "Enabled";
    PushMessageEventUtil.storeMessageForLocalLogging(ANALYTICS_CATEGORY, String.format(Locale.US, "%s: %s", status, category));
  }

  static final void trackNumericEvent(NotificationPreferenceAnalytics$NumericEventConstructor numericEventConstructor, float newValue) {
    AnalyticsBase event = numericEventConstructor.makeEvent(newValue);
    A2Context pushMessageNotificationPreferences = AnalyticsBase.getA2ContextFactory().pushMessageNotificationPreferences("FREQUENCY");
    // Records the new value against the context's path before the event is tracked; the cast
    // throws if the factory returns a different context type.
    NSInject.get(A2Elements.class).setPreferenceValue(((A2ContextImpl) pushMessageNotificationPreferences).path, newValue);
    new AnalyticsBase$ContextualAnalyticsEventImpl(event, pushMessageNotificationPreferences).track$ar$ds$26e7d567_0(false);
    // %f prints six decimals, so a value of 2.5 logs as "Adjusted FREQUENCY to: 2.500000".
    PushMessageEventUtil.storeMessageForLocalLogging(ANALYTICS_CATEGORY, String.format(Locale.US, "Adjusted %s to: %f", "FREQUENCY", Float.valueOf(newValue)));
  }
}
