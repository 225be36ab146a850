/*
 * Receiving side of the load callback binder interface. asInterface turns a raw binder into a
 * callable object. dispatchTransaction unpacks each incoming parcel by transaction code and calls
 * the matching abstract method, which subclasses such as the app open load proxy implement.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseStub;

public abstract class IAppOpenAdLoadCallback$Stub extends BaseStub implements IAppOpenAdLoadCallback {

    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.appopen.client.IAppOpenAdLoadCallback";

    static final int TRANSACTION_onAppOpenAdLoaded = 1;

    static final int TRANSACTION_onAppOpenAdFailedToLoad = 2;

    public IAppOpenAdLoadCallback$Stub(){
        super(DESCRIPTOR);
    }

    /**
     * Returns null for a null binder. If the binder's local interface for this descriptor is
     * already an IAppOpenAdLoadCallback, it is used directly; otherwise every call goes through a
     * new Proxy.
     */
    public static IAppOpenAdLoadCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            IInterface queryLocalInterface =  binder.queryLocalInterface(DESCRIPTOR);
            if (queryLocalInterface instanceof IAppOpenAdLoadCallback) {
                return (IAppOpenAdLoadCallback)queryLocalInterface;
            } else {
                return new IAppOpenAdLoadCallback$Stub$Proxy(binder);
            }
        }
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel replyParcel, int flags) throws RemoteException {
        // Arguments are read in the order the proxy wrote them: a strong binder for code 1 and an
        // int for code 2.
        switch(code) {
            case 1:
                IAppOpenAd ad = IAppOpenAd$Stub.asInterface(parcel.readStrongBinder());
                enforceNoDataAvail(parcel);
                this.onAppOpenAdLoaded(ad);
                // Writing no exception into the reply tells the calling side that the call
                // completed normally.
                replyParcel.writeNoException();
                return true;
            case 2:
                int errorCode = parcel.readInt();
                enforceNoDataAvail(parcel);
                this.onAppOpenAdFailedToLoad(errorCode);
                replyParcel.writeNoException();
                return true;
            // Returning false reports the code as unhandled by this interface.
            default:
                return false;
        }
    }
}
