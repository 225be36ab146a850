/*
 * Implements ArticleAnalyticsFormatter by passing each argument unchanged to the matching static
 * AnalyticsFormatter method and returning its string. The class holds no state, so any instance
 * gives the same results.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.ArticleAnalyticsFormatter;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

public final class ArticleAnalyticsFormatterImpl implements ArticleAnalyticsFormatter {
  @Override
  public String getArticleScreenString(DotsShared$PostSummary postSummary) {
    return AnalyticsFormatter.getArticleScreenString(postSummary);
  }

  @Override
  public String getReadFromString(Edition edition, AsyncToken token) {
    return AnalyticsFormatter.getReadFromString(edition, token);
  }
  @Override
  public String getWebArticleScreenString(DotsShared$WebPageSummary webPageSummary) {
    return AnalyticsFormatter.getWebArticleScreenString(webPageSummary);
  }

  /**
   * Overload for a web article that has only a title and URL rather than a WebPageSummary.
   */
  @Override
  public String getWebArticleScreenString(String title, String postUrl) {
    return AnalyticsFormatter.getWebArticleScreenString(title, postUrl);
  }
}
