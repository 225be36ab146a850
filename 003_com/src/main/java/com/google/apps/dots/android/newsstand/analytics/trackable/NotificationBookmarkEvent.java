/*
 * Analytics event logged when the user taps a notification's bookmark action; it supplies action
 * code 200 to the shared notification base, maps to a session-less A2 click, and sets the action
 * label after the base has filled the shared notification fields.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class NotificationBookmarkEvent extends NotificationEventBase {

  public NotificationBookmarkEvent(DotsShared$NotificationSummary notificationSummary) {
    // Code 200 is kept in the base class's action field; the notification summary must not be
    // null.
    super(notificationSummary, 200);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Same session-less click event as the open and share events, so only the action label tells
    // them apart in the legacy event.
    return context.click$ar$class_merging().noSession();
  }

  @Override
  protected void fillAnalyticsEventInternal(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Notification Bookmark Click");
  }
}
