/*
 * Receives load results over binder through the stub's dispatch and hands them to an app-supplied
 * load callback, doing nothing if that callback is null.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadCallbackProxy extends IRewardedAdLoadCallback$Stub {
    private final RewardedAdLoadCallback callback;

    public RewardedAdLoadCallbackProxy(RewardedAdLoadCallback callback) {
        this.callback = callback;
    }

    public void onRewardedAdFailedToLoad(int i) {
        RewardedAdLoadCallback rewardedAdLoadCallback = this.callback;
        if (rewardedAdLoadCallback != null) {
            // The error code reaches the app callback exactly as it arrived in the transaction.
            rewardedAdLoadCallback.onRewardedAdFailedToLoad(i);
        }
    }

    public void onRewardedAdLoaded() {
        RewardedAdLoadCallback rewardedAdLoadCallback = this.callback;
        if (rewardedAdLoadCallback != null) {
            rewardedAdLoadCallback.onRewardedAdLoaded();
        }
    }
}
