package com.google.apps.dots.android.newsstand.reading;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

/**
 * Sends the web article handler's events once the reading view is ready to tag them. The handler
 * passes false for both flags.
 */
interface WebArticleAnalyticsHandler$AnalyticsSender {
  void sendAnalyticsEventWhenReady(AnalyticsBase event, boolean firstFlag, boolean secondFlag);
}
