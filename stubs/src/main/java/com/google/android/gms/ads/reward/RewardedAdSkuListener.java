// Stand-in for the Mobile Ads SDK's RewardedAdSkuListener: told of a reward bought with a SKU.
package com.google.android.gms.ads.reward;

public interface RewardedAdSkuListener {
  void onUserEarnedReward(RewardItem rewardItem, String sku, String purchaseToken);
}
