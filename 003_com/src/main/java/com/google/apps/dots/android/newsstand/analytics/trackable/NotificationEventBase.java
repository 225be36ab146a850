/*
 * Shared base for notification analytics events: it holds a non-null notification summary and an
 * action code given by each subclass. It derives the screen name from the summary's category and
 * title and fills the legacy event with a content id, the notification id and the view type. The
 * subclass hook then runs last, so each subclass only adds its own action label. All of these
 * events use the category "Internal" and have no publisher tracking id.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.newsstand.notifications.NotificationUtils;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$NotificationSummary;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public abstract class NotificationEventBase extends AnalyticsBase {

  /**
   * Action code supplied by the subclass constructor, such as 100 for receive or 201 for share.
   */
  protected final int action;
  protected final DotsShared$NotificationSummary notificationSummary;

  protected NotificationEventBase(DotsShared$NotificationSummary notificationSummary, int action) {
    this.action = action;
    this.notificationSummary = Preconditions.checkNotNull(notificationSummary);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  /**
   * For example, category 0 with title "Breaking" gives "[Editorial Notification] Breaking"; any
   * category other than 0 or 1 makes getScreenPrefix throw IllegalArgumentException.
   */
  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return String.format("%s %s", getScreenPrefix(notificationSummary.getCategory()),
        notificationSummary.getTitleText());
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    // The builder returned by fillInContentId replaces the local reference, so the later pairs and
    // the subclass hook write to that returned builder.
    analyticsEvent = NotificationUtils.fillInContentId(analyticsEvent, notificationSummary);
    appendNameValuePair(analyticsEvent, "NotificationId", notificationSummary.getNotificationId());
    appendNameValuePair(analyticsEvent, "NotificationViewType", String.valueOf(notificationSummary.getViewType()));
    // Final method: the subclass hook always runs after the shared fields are set, and subclasses
    // cannot skip those fields.
    fillAnalyticsEventInternal(analyticsEvent);
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean isSharedEvent) {
    analyticsEvent.setCategory("Internal");
  }

  protected abstract void fillAnalyticsEventInternal(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException;

  /**
   * Maps category 0 to the editorial prefix and 1 to the new-issue prefix; anything else throws
   * instead of producing an unlabeled screen name.
   */
  protected static String getScreenPrefix(int category) {
    switch (category) {
    case 0:
      return "[Editorial Notification]";
    case 1:
      return "[New Issue Notification]";
    default:
      throw new IllegalArgumentException("Unknown notification category " + category);
    }
  }

}
