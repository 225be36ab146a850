// Stand-in for the Open Measurement SDK's ad session context: the partner, the web view the ad
// plays in, and the caller's reference data and content URL.
package com.google.ads.interactivemedia.omid.library.adsession;

import android.webkit.WebView;

public final class AdSessionContext {
  public final Partner partner;
  public final WebView webView;
  public final String customReferenceData;
  public final String contentUrl;

  private AdSessionContext(Partner partner, WebView webView, String customReferenceData, String contentUrl) {
    this.partner = partner;
    this.webView = webView;
    this.customReferenceData = customReferenceData;
    this.contentUrl = contentUrl;
  }

  public static AdSessionContext createJavascriptAdSessionContext(
      Partner partner, WebView webView, String customReferenceData, String contentUrl) {
    return new AdSessionContext(partner, webView, customReferenceData, contentUrl);
  }
}
