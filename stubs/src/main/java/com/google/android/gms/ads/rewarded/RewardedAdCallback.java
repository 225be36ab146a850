// Stand-in for the Mobile Ads SDK's RewardedAdCallback: told what a shown rewarded ad does.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdCallback {
  public void onRewardedAdOpened() {}

  public void onRewardedAdClosed() {}

  public abstract void onUserEarnedReward(RewardItem rewardItem);

  public void onRewardedAdFailedToShow(int errorCode) {}
}
