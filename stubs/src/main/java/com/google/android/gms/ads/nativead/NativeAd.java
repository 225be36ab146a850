// Stand-in for the Mobile Ads SDK's nativead.NativeAd: a loaded native ad's assets. No native ad is
// ever loaded on this host (every load ends with no fill).
package com.google.android.gms.ads.nativead;

import android.os.Bundle;

import com.google.android.gms.ads.MediaContent;

import java.util.List;

public abstract class NativeAd {
  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }

  public abstract String getHeadline();

  public abstract List<NativeAd$Image> getImages();

  public abstract String getBody();

  public abstract NativeAd$Image getIcon();

  public abstract String getCallToAction();

  public abstract String getAdvertiser();

  public abstract Double getStarRating();

  public abstract String getStore();

  public abstract String getPrice();

  public abstract MediaContent getMediaContent();

  public abstract Bundle getExtras();

  public abstract void destroy();
}
