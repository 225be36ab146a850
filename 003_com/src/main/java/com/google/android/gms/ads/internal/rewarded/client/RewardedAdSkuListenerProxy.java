/*
 * Forwards a reward event carrying two strings from binder to an app-supplied listener, ignoring
 * it when no listener was given.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import com.google.android.gms.ads.rewarded.RewardedAdSkuListener;

public class RewardedAdSkuListenerProxy extends IRewardedAdSkuListener$Stub {
    private final RewardedAdSkuListener rewardedAdSkuListener;

    public RewardedAdSkuListenerProxy(RewardedAdSkuListener rewardedAdSkuListener) {
        this.rewardedAdSkuListener = rewardedAdSkuListener;
    }

    public void onUserEarnedReward(IRewardItem iRewardItem, String str, String str2) {
        RewardedAdSkuListener listener = this.rewardedAdSkuListener;
        if (listener != null) {
            // The two strings are passed through in the same order they were received; only the
            // reward item is wrapped.
            listener.onUserEarnedReward(new RewardItemWrapper(iRewardItem), str, str2);
        }
    }
}
