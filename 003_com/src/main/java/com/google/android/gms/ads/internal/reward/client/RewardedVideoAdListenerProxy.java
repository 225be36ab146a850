package com.google.android.gms.ads.internal.reward.client;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Forwards each binder callback to the app's RewardedVideoAdListener. Every callback checks for
 * null first, so clearing the listener through the setter drops later events instead of throwing.
 */
public class RewardedVideoAdListenerProxy
  extends IRewardedVideoAdListener$Stub
{
  /**
   * Not final because setRewardedVideoAdListener replaces it after construction.
   */
  private RewardedVideoAdListener rewardedVideoAdListener;
  
  public RewardedVideoAdListenerProxy(RewardedVideoAdListener rewardedVideoAdListener) {
    this.rewardedVideoAdListener = rewardedVideoAdListener;
  }
  
  public void onRewarded(IRewardItem rewardItem)
  {
    if (this.rewardedVideoAdListener != null) {
      // The incoming item may be null. RewardItemWrapper then returns amount 0 and type null.
      this.rewardedVideoAdListener.onRewarded(new RewardItemWrapper(rewardItem));
    }
  }
  
  public void onRewardedVideoAdClosed()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoAdClosed();
    }
  }
  
  public void onRewardedVideoAdFailedToLoad(int errorCode)
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoAdFailedToLoad(errorCode);
    }
  }
  
  public void onRewardedVideoAdLeftApplication()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoAdLeftApplication();
    }
  }
  
  public void onRewardedVideoAdLoaded()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoAdLoaded();
    }
  }
  
  public void onRewardedVideoAdOpened()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoAdOpened();
    }
  }
  
  public void onRewardedVideoCompleted()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoCompleted();
    }
  }
  
  public void onRewardedVideoStarted()
  {
    if (this.rewardedVideoAdListener != null) {
      this.rewardedVideoAdListener.onRewardedVideoStarted();
    }
  }
  
  public RewardedVideoAdListener getRewardedVideoAdListener()
  {
    return this.rewardedVideoAdListener;
  }

  public void setRewardedVideoAdListener(RewardedVideoAdListener rewardedVideoAdListener) {
    this.rewardedVideoAdListener = rewardedVideoAdListener;
  }
}
