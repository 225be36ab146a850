package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.ArticleReadingScreenMonetizationInfo;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.reading.Article;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A metered article read (the article blocking evaluator sends it when a read spends the meter):
 * the meter events' count and monetization info, with the reading type under the analytics
 * dimension GATracker names "MeteredReadingType". The action name is in no file: "Metered Read"
 * is a plain choice, after its siblings' names.
 */
public final class MeteredReadEvent extends ArticleBlockingDialogEvent {
  private final String readingType;
  private final int meteredArticlesRemaining;
  private final ListenableFuture monetizationInfoFuture;

  public MeteredReadEvent(Article article, String readingType, int meteredArticlesRemaining,
      ListenableFuture monetizationInfoFuture) {
    super(article);
    this.readingType = readingType;
    this.meteredArticlesRemaining = meteredArticlesRemaining;
    this.monetizationInfoFuture = monetizationInfoFuture;
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    super.fillAnalyticsEvent(builder);
    appendNameValuePair(builder, "NumberMeteredArticlesRemaining", Integer.toString(meteredArticlesRemaining));
    appendNameValuePair(builder, "MeteredReadingType", readingType);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final void onPreTrackInternal(A2Event a2Event) {
    ArticleReadingScreenMonetizationInfo.replaceMonetizationInfoInA2Event(a2Event, monetizationInfoFuture);
  }

  @Override
  protected final String getAnalyticsEventAction() {
    return "Metered Read";
  }
}
