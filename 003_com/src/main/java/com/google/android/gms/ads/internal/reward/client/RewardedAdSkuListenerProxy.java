/*
 * Receives reward-earned callbacks over binder and passes them to an app RewardedAdSkuListener,
 * wrapping the raw item in a RewardItemWrapper. With a null listener the callback is dropped.
 */
package com.google.android.gms.ads.internal.reward.client;

import com.google.android.gms.ads.reward.RewardedAdSkuListener;

public class RewardedAdSkuListenerProxy
  extends IRewardedAdSkuListener$Stub
{
  private final RewardedAdSkuListener rewardedAdSkuListener;
  
  public RewardedAdSkuListenerProxy(RewardedAdSkuListener rewardedAdSkuListener) {
    this.rewardedAdSkuListener = rewardedAdSkuListener;
  }
  
  public void onUserEarnedReward(IRewardItem rewardItem, String itemId, String sku)
  {
    if (this.rewardedAdSkuListener != null) {
      this.rewardedAdSkuListener.onUserEarnedReward(new RewardItemWrapper(rewardItem), itemId, sku);
    }
  }
}
