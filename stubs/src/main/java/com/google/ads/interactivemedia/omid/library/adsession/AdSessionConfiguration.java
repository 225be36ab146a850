// Stand-in for the Open Measurement SDK's ad session configuration: who reports impressions and
// media events, for which creative.
package com.google.ads.interactivemedia.omid.library.adsession;

public final class AdSessionConfiguration {
  public final CreativeType creativeType;
  public final ImpressionType impressionType;
  public final Owner impressionOwner;
  public final Owner mediaEventsOwner;
  public final boolean isolateVerificationScripts;

  private AdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
      Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
    this.creativeType = creativeType;
    this.impressionType = impressionType;
    this.impressionOwner = impressionOwner;
    this.mediaEventsOwner = mediaEventsOwner;
    this.isolateVerificationScripts = isolateVerificationScripts;
  }

  public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType,
      ImpressionType impressionType, Owner impressionOwner, Owner mediaEventsOwner,
      boolean isolateVerificationScripts) {
    // Nothing is checked here, whereas the real factory rejects a null creative type, impression
    // type or impression owner.
    return new AdSessionConfiguration(creativeType, impressionType, impressionOwner,
        mediaEventsOwner, isolateVerificationScripts);
  }
}
