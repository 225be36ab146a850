// Stand-in for the Mobile Ads SDK's AdSizeUtil: the package-internal parts of an AdSize.
package com.google.android.gms.ads;

public final class AdSizeUtil {
  private AdSizeUtil() {}

  public static AdSize newAdSize(int width, int height, String format) {
    return new AdSize(width, height, format);
  }

  public static boolean getIsAnchored(AdSize adSize) {
    return adSize.isAnchored;
  }

  public static boolean getIsInline(AdSize adSize) {
    return adSize.isInline;
  }

  public static int getInlineMaxHeight(AdSize adSize) {
    return adSize.inlineMaxHeight;
  }
}
