/*
 * Analytics event logged when a notification arrives on the device; it passes action code 100 to
 * the shared base, is marked non-interactive, and reports a dedicated A2 receive event type
 * outside any session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class NotificationReceiveEvent extends NotificationEventBase {
  public NotificationReceiveEvent(DotsShared$NotificationSummary notificationSummary) {
    super(notificationSummary, 100);
  }

  /**
   * A receipt happens without user action, so it is flagged as non-interaction, as dismiss is.
   */
  @Override
  protected boolean isNonInteraction() {
    return true;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Session-less like the other notification events, but with its own event type instead of a
    // click.
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.NOTIFICATION_RECEIVE).noSession();
  }

  @Override
  protected void fillAnalyticsEventInternal(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Notification Receive");
  }
}
