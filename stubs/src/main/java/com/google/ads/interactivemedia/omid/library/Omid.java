// Stand-in for the Open Measurement SDK (ad viewability measurement, an ad service): nothing is
// measured or sent.
package com.google.ads.interactivemedia.omid.library;

import android.content.Context;

public final class Omid {
  private Omid() {}

  public static void activate(Context context) {}

  public static String getVersion() {
    return "1.0.0";
  }
}
