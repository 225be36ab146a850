/*
 * Records a click on an article's publisher info. A2 receives a plain click event in the current
 * session. The legacy event carries the "Publisher Info Click" action under the "Internal"
 * category. Its screen is named from the article's identifier.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifier;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class PublisherInfoClickEvent extends AnalyticsBase {

  private final ArticleIdentifier articleIdentifier;

  public PublisherInfoClickEvent(ArticleIdentifier articleIdentifier) {
    // Stored unchecked. getScreen dereferences it, so a null identifier fails when the screen is
    // resolved.
    this.articleIdentifier = articleIdentifier;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // Example: an identifier whose string is "abc" gives the screen "[Article] abc".
    return "[Article] " + articleIdentifier.getIdentifierString();
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
    analyticsEvent.setCategory("Internal");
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
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Publisher Info Click");
  }
}
