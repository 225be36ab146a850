/*
 * Binder interface that reports an app open ad load's outcome, either a loaded ad or an integer
 * error code.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.IInterface;
import android.os.RemoteException;

public interface IAppOpenAdLoadCallback extends IInterface {

    void onAppOpenAdFailedToLoad(int errorCode) throws RemoteException;

    void onAppOpenAdLoaded(IAppOpenAd ad) throws RemoteException;
}
