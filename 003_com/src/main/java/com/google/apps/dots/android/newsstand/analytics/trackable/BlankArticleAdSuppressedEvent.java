/*
 * Builds an analytics event recording that a blank ad was suppressed in an article, tied to one
 * post id and the edition passed in. Both getScreen and fillAnalyticsEvent resolve the post
 * summary from the stored id, so either can fail with AnalyticsEventResolveException, and no A2
 * event is produced.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;

/**
 * An event class used to denote a blank ad entry being suppressed. It is reported under the
 * internal category.
 */
public class BlankArticleAdSuppressedEvent extends AnalyticsEditionEventBase {
  private final String postId;

  public BlankArticleAdSuppressedEvent(String postId,
      Edition originalEdition) {
    super(originalEdition);
    // Rejects a null id with NullPointerException at construction, before any post lookup is
    // attempted.
    this.postId = Preconditions.checkNotNull(postId);
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean isPublisherEvent) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    DotsShared$PostSummary postSummary = getPostSummary(postId);
    // Screen names follow the form "[Article] <app name> - <title>", taken from the resolved post
    // summary.
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Supplies no A2 event for this kind of report.
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    final DotsShared$PostSummary postSummary = getPostSummary(postId);

    // Edition fields come from the edition given to the constructor.
    fillEditionDetailsFromOriginalEditionSummary(analyticsEvent);
    analyticsEvent.setAction("Blank Ad Suppressed")
        .setPostId(postId)
        .setPostTitle(postSummary.getTitle());
  }
}
