// Stand-in for the Mobile Ads SDK's NativeContentAd: a content native ad's assets.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

/**
 * Only abstract asset getters, so the program makes every instance itself.
 */
public abstract class NativeContentAd extends NativeAd {
  public interface OnContentAdLoadedListener {
    void onContentAdLoaded(NativeContentAd ad);
  }

  public abstract CharSequence getHeadline();

  public abstract List<NativeAd.Image> getImages();

  public abstract CharSequence getBody();

  public abstract NativeAd.Image getLogo();

  public abstract CharSequence getCallToAction();

  public abstract CharSequence getAdvertiser();

  public abstract VideoController getVideoController();
}
