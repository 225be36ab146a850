package com.google.apps.dots.android.modules.analytics.trackable;

import _COROUTINE._BOUNDARY;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public final class ArticleAnalyticsFormatter {
  public static String getArticleScreenString(String edition, String title) {
    // The title goes first and the edition second, the reverse of this method's own parameter
    // order.
    return _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(title, edition, "[Article] ", " - ");
  }

  /** The screen string of a post: its app name as the edition, its title as the title. */
  public static String getArticleScreenString(DotsShared$PostSummary postSummary) {
    return getArticleScreenString(postSummary.appName_, postSummary.title_);
  }

  public static String getWebArticleScreenString(String edition, String title) {
    return _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(title, edition, "[WebLink] ", " - ");
  }

  /**
   * The screen string of a video: its id after the "[Video] " prefix, as the article and web link
   * strings put their prefixes (the feedback helpers mark video ids with "[Video]" too).
   */
  public static String getVideoScreenString(String videoId) {
    return "[Video] ".concat(String.valueOf(videoId));
  }
}
