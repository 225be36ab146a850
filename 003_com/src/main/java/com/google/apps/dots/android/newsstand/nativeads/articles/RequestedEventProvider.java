/*
 * Builds the ad-requested analytics event for the post ID in the card's Data, with a new event on
 * every call.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdRequestedEvent;

/** Provides a trackable when the AmpAd html is loaded into the webview. */
class RequestedEventProvider implements AnalyticsEventProvider {
  final Data data;

  public RequestedEventProvider(Data data) {
    this.data = data;
  }

  @Override
  public Trackable get() {
    // The post ID comes from the same DK_POST_ID key that the other event providers read.
    return new AmpAdRequestedEvent(data.getAsString(AmpInArticleAdCard.DK_POST_ID));
  }
}
