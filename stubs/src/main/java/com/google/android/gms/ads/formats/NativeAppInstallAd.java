// Stand-in for the Mobile Ads SDK's NativeAppInstallAd: an app install native ad's assets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Only abstract asset getters, so every instance here is one the program makes itself.
 */
public abstract class NativeAppInstallAd extends NativeAd {
  public interface OnAppInstallAdLoadedListener {
    void onAppInstallAdLoaded(NativeAppInstallAd ad);
  }

  public abstract CharSequence getHeadline();

  public abstract List<NativeAd.Image> getImages();

  public abstract CharSequence getBody();

  public abstract NativeAd.Image getIcon();

  public abstract CharSequence getCallToAction();

  public abstract Double getStarRating();

  public abstract CharSequence getStore();

  public abstract CharSequence getPrice();

  public abstract VideoController getVideoController();
}
