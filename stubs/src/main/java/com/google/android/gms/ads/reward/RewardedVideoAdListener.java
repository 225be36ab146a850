// Stand-in for the Mobile Ads SDK's RewardedVideoAdListener: told what a rewarded video ad does.
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
  void onRewarded(RewardItem rewardItem);

  void onRewardedVideoAdClosed();

  void onRewardedVideoAdFailedToLoad(int errorCode);

  void onRewardedVideoAdLeftApplication();

  void onRewardedVideoAdLoaded();

  void onRewardedVideoAdOpened();

  void onRewardedVideoCompleted();

  void onRewardedVideoStarted();
}
