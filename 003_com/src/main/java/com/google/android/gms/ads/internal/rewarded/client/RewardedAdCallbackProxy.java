/*
 * Receives rewarded-ad display events over binder and forwards each one to an app-supplied
 * callback; when that callback is null every event is silently dropped.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardedAdCallbackProxy extends IRewardedAdCallback$Stub {
    private final RewardedAdCallback callback;

    public RewardedAdCallbackProxy(RewardedAdCallback callback) {
        this.callback = callback;
    }

    /**
     * Each method copies the field into a local and checks it for null before forwarding.
     */
    public void onRewardedAdClosed() {
        RewardedAdCallback rewardedAdCallback = this.callback;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onRewardedAdClosed();
        }
    }

    /**
     * The int failure code is passed through unchanged.
     */
    public void onRewardedAdFailedToShow(int i) {
        RewardedAdCallback rewardedAdCallback = this.callback;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onRewardedAdFailedToShow(i);
        }
    }

    public void onRewardedAdOpened() {
        RewardedAdCallback rewardedAdCallback = this.callback;
        if (rewardedAdCallback != null) {
            rewardedAdCallback.onRewardedAdOpened();
        }
    }

    public void onUserEarnedReward(IRewardItem iRewardItem) {
        RewardedAdCallback rewardedAdCallback = this.callback;
        if (rewardedAdCallback != null) {
            // The binder reward item is wrapped so the app sees the public RewardItem type; a null
            // item still gets a wrapper, whose getters then return 0 and null.
            rewardedAdCallback.onUserEarnedReward(new RewardItemWrapper(iRewardItem));
        }
    }
}
