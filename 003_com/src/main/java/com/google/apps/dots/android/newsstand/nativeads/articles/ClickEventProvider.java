/*
 * Builds the click-to-action analytics event for an ad, keyed by the post ID that the card's Data
 * holds under DK_POST_ID.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdClickEvent;

/**
 * Provides the c2a Trackable that gets logged when user clicks on the ad.
 */
class ClickEventProvider implements AnalyticsEventProvider {
  final Data data;

  public ClickEventProvider(Data data) {
    this.data = data;
  }

  @Override
  public Trackable get() {
    // Unlike ImpressionEventProvider, this returns a fresh event on every call, so each click is
    // logged.
    return new AmpAdClickEvent(data.getAsString(AmpInArticleAdCard.DK_POST_ID));
  }
}
