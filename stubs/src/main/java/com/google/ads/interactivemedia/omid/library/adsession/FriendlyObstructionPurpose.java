// Stand-in for the Open Measurement SDK's friendly obstruction purposes.
package com.google.ads.interactivemedia.omid.library.adsession;

public enum FriendlyObstructionPurpose {
  VIDEO_CONTROLS,
  CLOSE_AD,
  NOT_VISIBLE,
  OTHER
}
