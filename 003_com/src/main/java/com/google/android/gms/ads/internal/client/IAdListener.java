package com.google.android.gms.ads.internal.client;

import android.os.IInterface;
import android.os.RemoteException;

/** The binder end of an app's ad listener: what an ad manager tells it about one ad. */
public interface IAdListener extends IInterface {
    void onAdClosed() throws RemoteException;

    void onAdFailedToLoad(int errorCode) throws RemoteException;

    void onAdLeftApplication() throws RemoteException;

    void onAdLoaded() throws RemoteException;

    void onAdOpened() throws RemoteException;

    void onAdClicked() throws RemoteException;

    void onAdImpression() throws RemoteException;
}
