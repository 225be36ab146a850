/*
 * Binder-side listener that forwards each rewarded video ad event to an app
 * RewardedVideoAdListener. That listener can be swapped or cleared at any time through
 * setRewardedVideoAdListener. Each callback copies the field into a local before the null check.
 * Clearing the listener between the check and the call therefore cannot cause a
 * NullPointerException, and with no listener the event is dropped.
 */
package com.google.android.gms.ads.internal.reward.client;

import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class RewardedVideoAdListenerProxy
  extends IRewardedVideoAdListener$Stub
{
  /**
   * The field is not final because the setter replaces it after construction, and it may be null.
   */
  private RewardedVideoAdListener rewardedVideoAdListener;
  
  public RewardedVideoAdListenerProxy(RewardedVideoAdListener rewardedVideoAdListener) {
    this.rewardedVideoAdListener = rewardedVideoAdListener;
  }
  
  public void onRewarded(IRewardItem rewardItem)
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      // A new RewardItemWrapper is built for each event. The app never handles the binder item
      // directly and gets 0 or null if a remote call fails.
      listener.onRewarded(new RewardItemWrapper(rewardItem));
    }
  }
  
  public void onRewardedVideoAdClosed()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoAdClosed();
    }
  }
  
  public void onRewardedVideoAdFailedToLoad(int errorCode)
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoAdFailedToLoad(errorCode);
    }
  }
  
  public void onRewardedVideoAdLeftApplication()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoAdLeftApplication();
    }
  }
  
  public void onRewardedVideoAdLoaded()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoAdLoaded();
    }
  }
  
  public void onRewardedVideoAdOpened()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoAdOpened();
    }
  }
  
  public void onRewardedVideoCompleted()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoCompleted();
    }
  }
  
  public void onRewardedVideoStarted()
  {
    RewardedVideoAdListener listener = this.rewardedVideoAdListener;
    if (listener != null) {
      listener.onRewardedVideoStarted();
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
