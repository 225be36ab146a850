package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.home.explore.ExploreTopic;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Impression counterpart of ExploreTopicClickEvent, with the same screen, category and topic
 * pairs. It differs only in the "Explore Topic Seen" action and in reporting an A2 view event
 * instead of a click. The topic is checked non-null at construction, and its id and name are read
 * when the event is filled. No publisher tracking id is returned, so it is not reported to
 * publisher trackers.
 */
public class ExploreTopicSeenEvent extends AnalyticsBase {
  private final ExploreTopic exploreTopic;

  public ExploreTopicSeenEvent(ExploreTopic exploreTopic) {
    this.exploreTopic = Preconditions.checkNotNull(exploreTopic);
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
    return context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    builder.setAction("Explore Topic Seen");
    appendNameValuePair(builder, "ExploreTopicId", exploreTopic.topicId);
    appendNameValuePair(builder, "ExploreTopicName", exploreTopic.name);
  }
}
