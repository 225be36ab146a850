/*
 * Marks the start or the end of a user viewing an article card, on top of the inherited card
 * state. Only start events are dedupable, for 60 seconds. Identity rests only on the post id, the
 * two editions and the start/end flag, so repeated start views of the same post on different
 * layouts or pages count as equal.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsAnalytics$GoogleAnalyticsData;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

import java.util.Arrays;

/** Start and end events signaling the user having viewed an article. */
public final class ArticleSeenEvent extends ArticleCardEventBase {
  private final boolean endEvent;

  public ArticleSeenEvent(
      boolean endEvent,
      Edition readingEdition,
      Edition originalEdition,
      DotsShared$PostSummary postSummary,
      int cardLayoutResId,
      DotsSharedGroup$PostGroupSummary optPostGroupSummary,
      Integer optPageNumber,
      boolean isAmpVersion,
      DotsAnalytics$GoogleAnalyticsData googleAnalyticsData) {
    super(readingEdition, originalEdition, postSummary, cardLayoutResId, optPostGroupSummary, optPageNumber, isAmpVersion);
    // googleAnalyticsData is stored in the inherited field rather than passed to the base
    // constructor.
    this.googleAnalyticsData = googleAnalyticsData;
    this.endEvent = endEvent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Layout, page number, group summary and AMP flag are not compared, so events that differ only
    // in those count as equal.
    return (o instanceof ArticleSeenEvent) && postSummary.postId_.equals(
        ((ArticleSeenEvent) o).postSummary.postId_) && readingEdition.equals(
        ((ArticleSeenEvent) o).readingEdition) && originalEdition.equals(((ArticleSeenEvent) o).originalEdition)
        && endEvent == ((ArticleSeenEvent) o).endEvent;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // End events use the end-view form. Start events cast the context to A2ContextImpl, which
    // throws ClassCastException for any other context, and log a VIEW event.
    if (endEvent) {
      return a2Context.endViewOnPage$ar$class_merging(optPageNumber).inCurrentSession();
    }
    return ((A2ContextImpl) a2Context)
        .viewOnPage$ar$class_merging$9d59311d_0(optPageNumber, DotsConstants$EventType.VIEW)
        .inCurrentSession();
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[]{postSummary.postId_, readingEdition, originalEdition, Boolean.valueOf(endEvent)});
  }

  @Override
  public boolean isDedupable() {
    return !endEvent;
  }

  @Override
  protected String getAction() {
    return endEvent ? "Article Seen End" : "Article Seen";
  }

  @Override
  protected long getDedupeExpiryTime() {
    // 60000 ms is one minute, twice the window used for article errors.
    return 60000L;
  }
}
