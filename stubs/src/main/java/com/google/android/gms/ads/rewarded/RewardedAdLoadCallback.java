// Stand-in for the Mobile Ads SDK's RewardedAdLoadCallback: told how loading a rewarded ad ends.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
  public void onRewardedAdLoaded() {}

  public void onRewardedAdFailedToLoad(int errorCode) {}
}
