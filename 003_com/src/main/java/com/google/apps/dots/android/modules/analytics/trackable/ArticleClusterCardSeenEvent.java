/*
 * Reports that a card holding a cluster of articles was viewed. The post ids go out as one
 * comma-joined value. The action is either the fixed "Article Cluster View" or one the caller
 * names. The category is always "Internal", the A2 side is a view event in the current session,
 * and no publisher tracking id is given.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Joiner;

import java.util.List;

public final class ArticleClusterCardSeenEvent extends AnalyticsBase {
  private final List articlePostIds;
  private final String analyticsAction;
  private final String screen;

  public ArticleClusterCardSeenEvent(String screen, List articlePostIds) {
    this.screen = screen;
    this.analyticsAction = "Article Cluster View";
    this.articlePostIds = articlePostIds;
  }

  /** The form the older copy has: the action as the caller names it. */
  public ArticleClusterCardSeenEvent(String screen, List articlePostIds, String analyticsAction) {
    this.screen = screen;
    this.analyticsAction = analyticsAction;
    this.articlePostIds = articlePostIds;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) {
    // Joins the ids in list order, so ids "a", "b", "c" become "a,b,c". Each copyOnWrite below
    // comes before touching the builder's instance, so the write goes to the builder's own copy.
    appendNameValuePair(analyticsEvent, "CommaSeparatedPostIds", new Joiner(",").join(articlePostIds));
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent instance = analyticsEvent.instance;
    // Sets the presence bit for the action field along with its value; the category below uses bit
    // 8 the same way.
    instance.bitField0_ |= 0x10;
    instance.action_ = analyticsAction;
  }

  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean offline) {
    analyticsEvent.copyOnWrite();
    DotsShared$AnalyticsEvent instance = analyticsEvent.instance;
    instance.bitField0_ |= 8;
    instance.category_ = "Internal";
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return screen;
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
