// Part of the Mobile Ads stand-ins: the dotted name NativeAd.Image for the flat formats.NativeAd$Image.
package com.google.android.gms.ads.formats;

public interface NativeAdNames {
  abstract class Image extends NativeAd$Image {}
}
