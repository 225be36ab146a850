/*
 * Analytics event logged when the user opens a notification; it passes action code 101 to the
 * shared base, reports a session-less A2 click, and labels the legacy event as an open click.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class NotificationClickEvent extends NotificationEventBase {

  public NotificationClickEvent(DotsShared$NotificationSummary notificationSummary) {
    // Code 101 is stored in the base's action field; a null summary fails the base constructor's
    // check.
    super(notificationSummary, 101);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Reported as a click outside any session, as the bookmark and share events are.
    return context.click$ar$class_merging().noSession();
  }

  @Override
  protected void fillAnalyticsEventInternal(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Notification Open Click");
  }
}
