package com.google.ads.interactivemedia.v3.impl.ui;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.ads.interactivemedia.v3.impl.JavaScriptMessageRouter;

/**
 * Container for the router's WebView that can be shown in and hidden from an ad container.
 */
public class VideoAdUiWebViewWrapper {

  private final ViewGroup adContainer;
  private final WebView webView;

  public VideoAdUiWebViewWrapper(JavaScriptMessageRouter router, ViewGroup adContainer) {
    this.adContainer = adContainer;
    this.webView = router.getWebView();
  }

  /** Shows the wrapped WebView adding it as a child to its parent container. */
  public void show() {
    // addView throws IllegalStateException if the WebView already has a parent, so calling show()
    // twice without hide() in between fails.
    adContainer.addView(
        webView,
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    webView.setVisibility(View.VISIBLE);
  }

  /** Hides the wrapped WebView removing it from its parent container. */
  public void hide() {
    // Hide first, then detach, so the WebView can be added to a container again by a later show().
    webView.setVisibility(View.INVISIBLE);
    adContainer.removeView(webView);
  }
}
