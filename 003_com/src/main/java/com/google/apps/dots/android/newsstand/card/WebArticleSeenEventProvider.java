/*
 * Builds the web-article-seen analytics event when a tracked view ends. The event reports whether
 * the view was canceled, along with the reading edition, the summary's publisher, title and AMP
 * flag, and the analytics and AMP URLs.
 */
package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleSeenEvent;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class WebArticleSeenEventProvider extends AnalyticsEndEventProvider {
  final Edition readingEdition;
  final DotsShared$WebPageSummary webPageSummary;
  final String analyticsUrl;
  final String ampUrl;

  public WebArticleSeenEventProvider(Edition readingEdition,
      DotsShared$WebPageSummary webPageSummary,
      String analyticsUrl,
      String ampUrl) {
    this.readingEdition = readingEdition;
    this.webPageSummary = webPageSummary;
    this.analyticsUrl = analyticsUrl;
    this.ampUrl = ampUrl;
  }

  @Override
  public Trackable get(boolean canceled) {
    // param comes from AnalyticsEndEventProvider and is cast to Integer, so a value of any other
    // type throws ClassCastException. webPageSummary must be non-null because its fields are read
    // directly.
    return new WebArticleSeenEvent(canceled, readingEdition, webPageSummary.publisher_,
        webPageSummary.title_, analyticsUrl, ampUrl, webPageSummary.isAmp_, (Integer) param);
  }
}
