/*
 * Turns an expansion of the article drawer into an analytics event tied to one drawer edition. The
 * edition gives both the screen name and the post id, and the A2 side is a plain EXPAND event in
 * the current session. The event is marked dedupable with an expiry value. Equality and hash rest
 * on the edition alone, so two expansions of the same drawer count as the same event.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.edition.ArticleDrawerEdition;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Event when the article drawer is expanded.
 */
public final class ArticleDrawerExpandEvent extends AnalyticsBase {

  private final ArticleDrawerEdition articleDrawerEdition;

  public ArticleDrawerExpandEvent(ArticleDrawerEdition articleDrawerEdition) {
    // A null edition fails here at construction, not later when the screen name, post id or hash
    // code read it.
    this.articleDrawerEdition = Preconditions.checkNotNull(articleDrawerEdition);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    // No publisher tracking id is sent for this internal event.
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return AnalyticsFormatter.getArticleDrawerScreenName(articleDrawerEdition, asyncToken);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.EXPAND).inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Article Drawer Expand")
        .setPostId(articleDrawerEdition.getPostId());
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean publisherAnalytics) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // Read only together with isDedupable returning true; the unit is set by the base class.
    return 45000;
  }

  @Override
  public boolean equals(Object o) {
    // Uses the same single field as hashCode, which keeps equals and hashCode consistent.
    return this == o || (o instanceof ArticleDrawerExpandEvent
        && articleDrawerEdition.equals(((ArticleDrawerExpandEvent) o).articleDrawerEdition));
  }

  @Override
  public int hashCode() {
    return articleDrawerEdition.hashCode();
  }
}
