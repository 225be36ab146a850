/*
 * Analytics event logged when the user taps a notification's share action; it passes action code
 * 201 to the shared base and reports a session-less A2 click labelled as a share.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class NotificationShareEvent extends NotificationEventBase {

  public NotificationShareEvent(DotsShared$NotificationSummary notificationSummary) {
    // Code 201 is kept in the base's action field.
    super(notificationSummary, 201);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Same click event as open and bookmark; only the action label separates them in the legacy
    // event.
    return context.click$ar$class_merging().noSession();
  }

  @Override
  protected void fillAnalyticsEventInternal(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Notification Share Click");
  }
}
