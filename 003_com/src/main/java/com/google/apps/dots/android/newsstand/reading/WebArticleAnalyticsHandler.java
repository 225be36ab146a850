/*
 * Reports a WebView article's load errors to analytics through the given sender and picks the
 * event type by the kind of article that failed.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.WebArticle;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleErrorEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleErrorEvent;

/**
 * Helper class that sends error analytics for WebView reading.
 */
final class WebArticleAnalyticsHandler {
  public final WebArticle article;
  public final Edition readingEdition;
  public final WebArticleAnalyticsHandler$AnalyticsSender sender;

  public WebArticleAnalyticsHandler(WebArticle article, Edition readingEdition,
      WebArticleAnalyticsHandler$AnalyticsSender sender) {
    super();
    this.article = article;
    this.readingEdition = readingEdition;
    this.sender = sender;
  }

  /**
   * Sends an analytics event to indicate the article received an error.
   * @param errorCode the webview error ID
   */
  public final void sendArticleErrorAnalyticsIfNeeded(Integer errorCode) {
    // An article tied to a post gets an ArticleErrorEvent keyed by its identifier string. Any
    // other article gets a WebArticleErrorEvent only when it has a publisher name, and without one
    // no event is sent. Both calls pass false for the sender's two flags.
    if (article.hasAssociatedPost()) {
      sender.sendAnalyticsEventWhenReady(
          new ArticleErrorEvent(readingEdition, article.getOriginalEdition(),
              article.getIdentifier().getIdentifierString(), null, errorCode, true), false, false);
    } else if (article.getPublisherName() != null) {
      sender.sendAnalyticsEventWhenReady(
          new WebArticleErrorEvent(
              article.getPostTitle(),
              article.getPublisherName(),
              article.getArticleUrl(),
              readingEdition,
              article.isAmpContent(),
              errorCode), false, false);
    }
  }
}
