// Stand-in for the IMA SDK's friendly obstruction purposes, each with the Open Measurement purpose
// of the same name.
package com.google.ads.interactivemedia.v3.api;

public enum FriendlyObstructionPurpose {
  VIDEO_CONTROLS,
  CLOSE_AD,
  NOT_VISIBLE,
  OTHER;

  public com.google.ads.interactivemedia.omid.library.adsession.FriendlyObstructionPurpose getOmidPurpose() {
    return com.google.ads.interactivemedia.omid.library.adsession.FriendlyObstructionPurpose.valueOf(name());
  }
}
