// Stand-in for the Mobile Ads SDK's OnCustomRenderedAdLoadedListener: told of an ad the app renders itself.
package com.google.android.gms.ads.doubleclick;

public interface OnCustomRenderedAdLoadedListener {
  void onCustomRenderedAdLoaded(Object customRenderedAd);
}
