/*
 * Watches layout and scroll changes on the card's view tree and logs the SDK impression the first
 * time the card is actually on screen. Both callbacks share one check; once it reaches the
 * provider, the listener asks the card to unregister it.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

class NativeAdsSdkImpressionListener implements ViewTreeObserver.OnGlobalLayoutListener,
    ViewTreeObserver.OnScrollChangedListener  {
  private Rect rect;
  final AmpInArticleAdCard adCard;
  NativeAdsSdkImpressionListener(AmpInArticleAdCard adCard) {
    this.adCard = adCard;
    rect = new Rect();
  }

  @Override
  public void onGlobalLayout() {
    recordImpressionIfNeeded();
  }

  @Override
  public void onScrollChanged() {
    recordImpressionIfNeeded();
  }

  private void recordImpressionIfNeeded() {
    // Each early return below keeps the listener registered, so a later layout or scroll pass
    // retries.
    if (!adCard.isShown()) {
      return;
    }

    // False when no part of the card lies inside the visible window, for example while it is
    // scrolled off screen.
    if (!adCard.getGlobalVisibleRect(rect, null)) {
      return;
    }

    Data data = adCard.getData();
    if (data == null) {
      return;
    }
    AnalyticsEventProvider sdkEventProvider =
        data.get(AmpInArticleAdCard.DK_SDK_IMPRESSION_ANALYTICS_EVENT_PROVIDER);
    if (sdkEventProvider == null) {
      return;
    }
    Trackable sdkTrackable = sdkEventProvider.get();
    if (sdkTrackable != null) {
      sdkTrackable.fromView$ar$class_merging(adCard).track$ar$ds$26e7d567_0(true);
    }
    // Reached even when the provider returned null, so the listener detaches after the first
    // on-screen pass that finds a provider.
    adCard.unregisterImpressionListener();
  }
}
