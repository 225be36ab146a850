// Stand-in for the Open Measurement SDK's ad session: it holds its configuration and context;
// nothing is measured or sent.
package com.google.ads.interactivemedia.omid.library.adsession;

public final class AdSession {
  public final AdSessionConfiguration configuration;
  public final AdSessionContext context;

  private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
    this.configuration = configuration;
    this.context = context;
  }

  public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
    return new AdSession(configuration, context);
  }
}
