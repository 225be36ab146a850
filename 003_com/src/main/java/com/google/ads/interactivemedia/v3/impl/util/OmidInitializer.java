/*
 * Creates and holds the OMID JavaScript session service for one WebView and records whether OMID
 * is usable, based on messages sent from the page's JavaScript. create activates OMID through the
 * proxy, then builds the session service. omidEnabled starts false and is changed only by
 * omidReady and omidUnavailable messages arriving in onJavaScriptMsg.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;
import android.webkit.WebView;

import com.google.ads.interactivemedia.omid.library.adsession.JavaScriptSessionService;
import com.google.ads.interactivemedia.omid.library.adsession.Partner;
import com.google.ads.interactivemedia.v3.impl.JavaScriptMessage;
import com.google.ads.interactivemedia.v3.impl.JavaScriptWebView$JavaScriptMsgListener;

/**
 * A helper class which wraps the low level OMID-related object management. Initializes and
 * maintains OMID-related instances.
 */
public class OmidInitializer implements JavaScriptWebView$JavaScriptMsgListener {

  private final WebView webView;

  private final OmidProxy omidProxy;

  /**
   * Reflects the latest omidReady or omidUnavailable message; it stays false until one arrives.
   */
  private boolean omidEnabled = false;

  private JavaScriptSessionService jsSessionService = null;

  private OmidInitializer(WebView webView, OmidProxy omidProxy) {
    this.webView = webView;
    this.omidProxy = omidProxy;
  }

  public static OmidInitializer create(Context context, WebView webView) {
    return create(context, webView, new OmidProxy());
  }

  /**
   * Taking the proxy as a parameter lets callers substitute their own OmidProxy for the static
   * OMID calls.
   */
  public static OmidInitializer create(Context context, WebView webView, OmidProxy omidProxy) {
    OmidInitializer omidInitializer = new OmidInitializer(webView, omidProxy);
    omidProxy.activate(context);
    omidInitializer.initializeJsSessionService();
    return omidInitializer;
  }

  private void initializeJsSessionService() {
    // The partner identity passed here is the same for every instance.
    Partner partner = omidProxy.createPartner("Google1", "3.37.0");
    try {
      jsSessionService = omidProxy.createJavaScriptSessionService(partner, webView, false);
    } catch (UnsupportedOperationException e) {
      // Leaves the session service unset.
    }
  }

  private void onOmidReady() {
    omidEnabled = true;
  }

  private void onOmidUnavailable() {
    omidEnabled = false;
  }

  /** Returns the JavaScript session service, or null if it could not be created. */
  public JavaScriptSessionService getJsSessionService() {
    return jsSessionService;
  }

  public boolean isOmidEnabled() {
    return omidEnabled;
  }

  @Override
  public void onJavaScriptMsg(JavaScriptMessage msg) {
    switch (msg.getType()) {
      case omidReady:
        onOmidReady();
        break;
      case omidUnavailable:
        onOmidUnavailable();
        break;
      // Other message types leave omidEnabled unchanged.
      default: // fall out
    }
  }
}
