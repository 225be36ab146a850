/*
 * Receiving side of the load callback: asInterface turns a binder into a callback, returning the
 * local object when the binder lives in this process and a proxy otherwise, while
 * dispatchTransaction unpacks incoming codes and calls the abstract callback methods subclasses
 * implement.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;

public abstract class IRewardedAdLoadCallback$Stub extends BaseStub implements IRewardedAdLoadCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback";
    static final int TRANSACTION_onRewardedAdFailedToLoad = 2;
    static final int TRANSACTION_onRewardedAdLoaded = 1;

    public IRewardedAdLoadCallback$Stub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdLoadCallback");
    }

    public static IRewardedAdLoadCallback asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (queryLocalInterface instanceof IRewardedAdLoadCallback) {
            return (IRewardedAdLoadCallback) queryLocalInterface;
        }
        return new IRewardedAdLoadCallback$Stub$Proxy(binder);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes must stay in step with the proxy: 1 means loaded, 2 means failed with an int error
        // code.
        if (code == 1) {
            onRewardedAdLoaded();
        } else if (code == 2) {
            int readInt = data.readInt();
            // The parcel is checked after the int is read and before the callback runs.
            enforceNoDataAvail(data);
            onRewardedAdFailedToLoad(readInt);
        } else {
            // Any other code is reported as unhandled, with no reply written.
            return false;
        }
        // The no-exception marker is written only after the callback returns normally.
        reply.writeNoException();
        return true;
    }
}
