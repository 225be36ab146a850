package com.google.android.gms.ads.internal.appopen.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.IAdManager;

/** The binder end of a loaded app open ad. */
public interface IAppOpenAd extends IInterface {
    IAdManager getIAdManager() throws RemoteException;

    void setIAppOpenAdPresentationCallback(IAppOpenAdPresentationCallback callback) throws RemoteException;
}
