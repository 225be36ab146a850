// Stand-in for the Mobile Ads SDK's (older) formats.NativeAd: the base of the native ad formats.
// No native ad is ever loaded on this host (every load ends with no fill), so the program meets
// instances only when it makes them itself.
package com.google.android.gms.ads.formats;

public abstract class NativeAd implements NativeAdNames {
  public abstract void destroy();

  public void performClick(android.os.Bundle clickData) {}

  public void recordImpression(android.os.Bundle impressionData) {}
}
