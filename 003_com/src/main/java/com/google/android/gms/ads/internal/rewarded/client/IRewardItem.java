package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The calls of the IRewardItem binder interface. */
public interface IRewardItem extends IInterface {
    String getType() throws RemoteException;
    int getAmount() throws RemoteException;
}
