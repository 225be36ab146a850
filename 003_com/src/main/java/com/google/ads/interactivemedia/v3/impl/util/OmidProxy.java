/*
 * Wraps the static OMID entry points in instance methods, each forwarding its arguments unchanged
 * to the matching OMID call and returning the result. Because the calls go through an object, code
 * such as OmidInitializer can receive a different OmidProxy instead of calling OMID directly.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.content.Context;
import android.webkit.WebView;

import com.google.ads.interactivemedia.omid.library.Omid;
import com.google.ads.interactivemedia.omid.library.adsession.AdSession;
import com.google.ads.interactivemedia.omid.library.adsession.AdSessionConfiguration;
import com.google.ads.interactivemedia.omid.library.adsession.AdSessionContext;
import com.google.ads.interactivemedia.omid.library.adsession.CreativeType;
import com.google.ads.interactivemedia.omid.library.adsession.ImpressionType;
import com.google.ads.interactivemedia.omid.library.adsession.JavaScriptSessionService;
import com.google.ads.interactivemedia.omid.library.adsession.Owner;
import com.google.ads.interactivemedia.omid.library.adsession.Partner;

/** A proxy object to access static APIs from Omid. */
public class OmidProxy {
  /**
   * OmidInitializer.create calls this before it creates the JavaScript session service.
   */
  public void activate(Context context) {
    Omid.activate(context);
  }

  public String getVersion() {
    return Omid.getVersion();
  }

  public Partner createPartner(String partnerName, String partnerVersion) {
    return Partner.createPartner(partnerName, partnerVersion);
  }

  public AdSessionContext createJavascriptAdSessionContext(
      Partner partner, WebView webView, String customReferenceData, String contentUrl) {
    return AdSessionContext.createJavascriptAdSessionContext(
        partner, webView, customReferenceData, contentUrl);
  }

  /**
   * Combines the creative type, the impression type and the owners of impression and media events
   * into one configuration for createAdSession.
   */
  public AdSessionConfiguration createAdSessionConfiguration(
      CreativeType creativeType,
      ImpressionType impressionType,
      Owner impressionOwner,
      Owner mediaEventsOwner,
      boolean isolateVerificationScripts) {
    return AdSessionConfiguration.createAdSessionConfiguration(
        creativeType, impressionType, impressionOwner, mediaEventsOwner, isolateVerificationScripts);
  }

  /**
   * The displayReady flag is passed through as given; OmidInitializer always passes false.
   */
  public JavaScriptSessionService createJavaScriptSessionService(
      Partner partner, WebView webView, boolean displayReady) {
    return JavaScriptSessionService.create(partner, webView, displayReady);
  }

  /**
   * Takes the configuration and context produced by the two factory methods above.
   */
  public AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
    return AdSession.createAdSession(configuration, context);
  }
}
