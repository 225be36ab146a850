// Stand-in for the IMA SDK's JavaScript message router (the SDK's JavaScript side is not in this
// program): it holds the web view the SDK's ad UI would show; no script runs in it.
package com.google.ads.interactivemedia.v3.impl;

import android.webkit.WebView;

public class JavaScriptMessageRouter {
  private final WebView webView;

  public JavaScriptMessageRouter(WebView webView) {
    this.webView = webView;
  }

  public WebView getWebView() {
    return webView;
  }
}
