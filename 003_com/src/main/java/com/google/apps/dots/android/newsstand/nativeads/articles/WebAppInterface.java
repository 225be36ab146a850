/*
 * Exposes a JavaScript bridge that lets the ad page show or hide the card's WebView. The switch
 * runs on the main thread, and each change to visible logs the ad-received event once.
 */
package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.async.AsyncUtil;

/** JavaScript interface for communications from the AmpAd webview to it's nativeAd belongings. */
public class WebAppInterface {
  Context mContext;
  final AmpInArticleAdCard adCard;
  AmpInArticleAdCard card;
  /** Instantiate the interface and set the context */
  public WebAppInterface(AmpInArticleAdCard adCard, Context c) {
    this.adCard = adCard;
    this.card = adCard;
    this.mContext = c;
  }

  /**
   * WebView runs bridge methods off the main thread, so the view change below is posted to the
   * main thread.
   */
  @JavascriptInterface
  public void setWebViewVisible(String requestor, boolean visible) {
    AmpInArticleAdCard.LOGD.ii("Bridge sets WebView visible: %s for event: %s", visible, requestor);
    AsyncUtil.postOnMainThread(() -> {
      int status = adCard.webView.getVisibility();
      // Compares the target (VISIBLE for true, GONE for false) with the current state. For
      // example, visible=true while already VISIBLE does nothing, so repeated calls don't log
      // "received" twice.
      if ((true == visible? View.VISIBLE : View.GONE) != status) {
        adCard.webView.setVisibility((true == visible? View.VISIBLE : View.GONE));
        if (visible) { // ad is becoming visible, we believe it's received.
          Data data = card.getData();
          Trackable trackable =
              data.get(AmpInArticleAdCard.DK_AD_RECEIVED_ANALYTICS_PROVIDER).get();
          if (trackable != null) {
            trackable.fromView$ar$class_merging(card).track$ar$ds$26e7d567_0(true);
          }
        }
      }
    });
  }
}
