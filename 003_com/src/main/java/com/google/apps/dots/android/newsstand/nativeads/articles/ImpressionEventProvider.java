/*
 * Hands out the ad-seen analytics event for the post ID in the card's Data, but only on the first
 * call; every later call returns null.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdSeenEvent;

/**
 * Provides the impression Trackable that gets logged once when the ad becomes visible.
 */
class ImpressionEventProvider implements AnalyticsEventProvider {
  /**
   * Flips to true on the first get(); it is never reset, so one instance yields at most one event.
   */
  private boolean impressionTracked;
  final Data data;

  public ImpressionEventProvider(Data data) {
    this.data = data;
  }

  @Override
  public Trackable get() {
    if (impressionTracked) {
      // Callers must treat null as "already tracked" and skip logging.
      return null;
    }
    impressionTracked = true;
    return new AmpAdSeenEvent(data.getAsString(AmpInArticleAdCard.DK_POST_ID));
  }
}
