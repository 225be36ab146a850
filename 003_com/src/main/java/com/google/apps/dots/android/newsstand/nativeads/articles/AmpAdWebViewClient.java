package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * Overrides WebViewClient methods for {@code AmpInArticleAdCard}.
 * Used for customizing webView behaviors, for example, when ad content in webView loads a
 * outside link, redirects user to customTab. Tracks user click to action event.
 */
class AmpAdWebViewClient extends WebViewClient {
  final AmpInArticleAdCard adCard;
  AmpInArticleAdCard card;

  AmpAdWebViewClient(AmpInArticleAdCard adCard) {
    this.adCard = adCard;
    this.card = adCard;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    // Launch url in chromeCustomTabs. Override url loading event. Tracks user click to action
    // (c2a) event.
    Data data = adCard.getData();
    // Click tracking is skipped when no click provider is bound, but the link still opens.
    if (data.get(AmpInArticleAdCard.DK_C2A_ONCLICK_ANALYTICS_PROVIDER) != null) {
      // When user clicks ad they're redirected to AmpAd landing page.
      Trackable trackable = data.get(AmpInArticleAdCard.DK_C2A_ONCLICK_ANALYTICS_PROVIDER).get();
      if (trackable != null) {
        trackable.fromView$ar$class_merging(card).track$ar$ds$26e7d567_0(true);
      }
    }
    // Every navigation goes to a custom tab, and returning true keeps the WebView on the ad. The
    // card's context must be an Activity for this cast.
    NSDepend.customTabsLauncher().launchUri((Activity) this.adCard.getContext(), Uri.parse(url));
    return true;
  }
}
