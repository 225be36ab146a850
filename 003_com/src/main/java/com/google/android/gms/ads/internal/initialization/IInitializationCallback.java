package com.google.android.gms.ads.internal.initialization;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

/** The calls of the IInitializationCallback binder interface. */
public interface IInitializationCallback extends IInterface {
    void onComplete(List<Object> statuses) throws RemoteException;

}
