package com.google.apps.dots.android.newsstand.nativeads.articles;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Overrides WebChromeClient methods for {@code AmpInArticleAdCard}.
 * Listens to webView loading progress and sets webView invisible if loading is finished.
 */
class AmpAdWebChromeClient extends WebChromeClient {
  final AmpInArticleAdCard adCard;

  public AmpAdWebChromeClient(AmpInArticleAdCard adCard) {
    this.adCard = adCard;
  }

  @Override
  public void onProgressChanged(WebView view, int progress) {
    super.onProgressChanged(view, progress);
    // Only GONE becomes INVISIBLE. A VISIBLE view set by the page bridge is never hidden again by
    // load progress.
    if (progress == 100 && adCard.webView.getVisibility() == View.GONE) {
      AmpInArticleAdCard.LOGD.i("Html in webview is loaded 100%, set webview invisible.");
      adCard.webView.setVisibility(View.INVISIBLE);
    }
  }
}
