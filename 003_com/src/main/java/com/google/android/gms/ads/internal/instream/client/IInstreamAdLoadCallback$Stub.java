/*
 * Receiving side of the in-stream ad load callback. asInterface returns the binder's local
 * implementation when present and otherwise wraps the binder in
 * IInstreamAdLoadCallback$Stub$Proxy. dispatchTransaction decodes codes 1 and 2, as written by
 * that proxy, into calls on the abstract loaded and failed-to-load methods.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IInstreamAdLoadCallback$Stub extends BaseStub implements IInstreamAdLoadCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.instream.client.IInstreamAdLoadCallback";
    static final int TRANSACTION_onInstreamAdFailedToLoad = 2;
    static final int TRANSACTION_onInstreamAdLoaded = 1;

    public IInstreamAdLoadCallback$Stub() {
        super(DESCRIPTOR);
    }

    public static IInstreamAdLoadCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface instanceof IInstreamAdLoadCallback) {
            return (IInstreamAdLoadCallback) localInterface;
        }
        return new IInstreamAdLoadCallback$Stub$Proxy(binder);
    }

    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // The ad arrives as a raw binder and is turned back into an IInstreamAd through its
            // stub's asInterface before the callback runs.
            IInstreamAd ad = IInstreamAd$Stub.asInterface(data.readStrongBinder());
            enforceNoDataAvail(data);
            onInstreamAdLoaded(ad);
        } else if (code != 2) {
            // Unrecognised codes return false without writing a reply.
            return false;
        } else {
            int readInt = data.readInt();
            enforceNoDataAvail(data);
            onInstreamAdFailedToLoad(readInt);
        }
        reply.writeNoException();
        return true;
    }
}
