package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * A web article card was seen (the web card's view-end provider reports it): the page's
 * publisher, title and url in the reading edition, its AMP url, the post it was reached from, and
 * whether the AMP version opens.
 */
public final class WebArticleCardSeenEvent extends WebArticleCardEventBase {
  public final String referrerPostId;

  public WebArticleCardSeenEvent(Edition readingEdition, DotsShared$WebPageSummary webPageSummary,
      String referrerPostId, String ampUrl, boolean isAmpVersion) {
    super(readingEdition, webPageSummary.publisher_, webPageSummary.title_,
        webPageSummary.webPageUrl_, ampUrl, isAmpVersion, null);
    this.referrerPostId = referrerPostId;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getAction() {
    return "Article Card Seen";
  }
}
