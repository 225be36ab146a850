/*
 * Client side of the load callback binder interface. Each method writes the interface token and
 * its argument into a parcel, then sends it with a transaction code that must match the dispatch
 * switch in the stub.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.Codecs;

public class IAppOpenAdLoadCallback$Stub$Proxy extends BaseProxy implements IAppOpenAdLoadCallback {

    public IAppOpenAdLoadCallback$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback");
    }

    @Override
    public void onAppOpenAdFailedToLoad(int errorCode) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        parcel.writeInt(errorCode);
        // Code 2 pairs with the failure case in the stub's dispatch, so changing it here alone
        // misroutes the call.
        transactAndReadExceptionReturnVoid(2, parcel);
    }

    @Override
    public void onAppOpenAdLoaded(IAppOpenAd ad) throws RemoteException {
        Parcel parcel = obtainAndWriteInterfaceToken();
        // Written as a strong binder so the receiver gets a live handle to the ad object.
        Codecs.writeStrongBinder(parcel, ad);
        transactAndReadExceptionReturnVoid(1, parcel);
    }
}
