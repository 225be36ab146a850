package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;

/**
 * Binder callback that reports how one rewarded ad load turned out.
 */
public interface IRewardedAdLoadCallback extends IInterface {
    void onRewardedAdFailedToLoad(int errorCode);

    void onRewardedAdLoaded();
}
