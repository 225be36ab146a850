package com.google.apps.dots.android.newsstand.nativeads.articles;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.newsstand.analytics.trackable.AmpAdReceivedEvent;

/** Provides a trackable when a AmpAd is received by the webview, and ready to show up. */
class ReceivedEventProvider implements AnalyticsEventProvider {
  final Data data;

  public ReceivedEventProvider(Data data) {
    this.data = data;
  }

  @Override
  public Trackable get() {
    // Returns a new event on every call. It is asked for each time the page turns the WebView
    // visible from another state.
    return new AmpAdReceivedEvent(data.getAsString(AmpInArticleAdCard.DK_POST_ID));
  }
}
