package com.google.apps.dots.android.modules.analytics.trackable;

import _COROUTINE._BOUNDARY;

public final class ArticleAnalyticsFormatter {
  public static String getArticleScreenString(String edition, String title) {
    // The title goes first and the edition second, the reverse of this method's own parameter
    // order.
    return _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(title, edition, "[Article] ", " - ");
  }

  public static String getWebArticleScreenString(String edition, String title) {
    return _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(title, edition, "[WebLink] ", " - ");
  }
}
