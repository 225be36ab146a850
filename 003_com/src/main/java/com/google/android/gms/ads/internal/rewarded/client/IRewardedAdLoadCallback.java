/*
 * Callback contract for the outcome of loading a rewarded ad: loaded, or failed with an int code.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRewardedAdLoadCallback extends IInterface {
    void onRewardedAdFailedToLoad(int errorCode) throws RemoteException;

    void onRewardedAdLoaded();
}
