/*
 * Click event for a special explore topic that is known only by its name. It is reported on the
 * Explore screen under the Internal category as an A2 click in the current session. Unlike
 * ExploreTopicClickEvent, its ExploreTopicId pair is always the fixed string "Special" rather than
 * a real topic id. It returns no publisher tracking id, so it is not reported to publisher
 * trackers.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * For external callers to track a special explore page's topic click event.
 */
public class ExploreSpecialTopicClickEvent extends AnalyticsBase {
  private final String topicName;

  public ExploreSpecialTopicClickEvent(String topicName) {
    // A null name fails here at construction instead of later, when the event is filled.
    this.topicName = Preconditions.checkNotNull(topicName);
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Explore";
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
      boolean isPublisherTracking) {
    builder.setCategory("Internal");
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    builder.setAction("Explore Topic Click");
    // The id pair is appended before the name pair, the same order ExploreTopicClickEvent uses, so
    // both kinds of explore click produce the same shape of event.
    appendNameValuePair(builder, "ExploreTopicId", "Special");
    appendNameValuePair(builder, "ExploreTopicName", topicName);
  }
}
