// Stand-in for the Mobile Ads SDK's AdListener: told how an ad request ends and what the user does.
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdClosed() {}

  public void onAdFailedToLoad(int errorCode) {}

  /** The newer form; by default it hands the code to the older one, so either override hears it. */
  public void onAdFailedToLoad(LoadAdError error) {
    onAdFailedToLoad(error.getCode());
  }

  public void onAdLeftApplication() {}

  public void onAdLoaded() {}

  public void onAdOpened() {}

  public void onAdClicked() {}

  public void onAdImpression() {}
}
