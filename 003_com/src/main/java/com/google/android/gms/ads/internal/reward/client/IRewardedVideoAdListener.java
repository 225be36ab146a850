package com.google.android.gms.ads.internal.reward.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The calls of the IRewardedVideoAdListener binder interface. */
public interface IRewardedVideoAdListener extends IInterface {
    void onRewardedVideoAdFailedToLoad(int errorCode) throws RemoteException;

}
