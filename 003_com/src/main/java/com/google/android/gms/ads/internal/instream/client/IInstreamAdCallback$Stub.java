/*
 * Receiving side of the in-stream ad display callback. asInterface hands back the implementation
 * the binder holds when there is one and a proxy otherwise. dispatchTransaction turns incoming
 * codes into calls on the abstract show and failed-to-show methods.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IInstreamAdCallback$Stub extends BaseStub implements IInstreamAdCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback";
    static final int TRANSACTION_onInstreamAdFailedToShow = 2;
    static final int TRANSACTION_onInstreamAdShow = 1;

    public IInstreamAdCallback$Stub() {
        super(DESCRIPTOR);
    }

    public static IInstreamAdCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface instanceof IInstreamAdCallback) {
            return (IInstreamAdCallback) localInterface;
        }
        return new IInstreamAdCallback$Stub$Proxy(binder);
    }

    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 1 has no payload. Code 2 carries one int error value and is rejected by
        // enforceNoDataAvail if extra bytes follow it. Other codes return false and write no
        // reply.
        if (code == 1) {
            onInstreamAdShow();
        } else if (code != 2) {
            return false;
        } else {
            int readInt = data.readInt();
            enforceNoDataAvail(data);
            onInstreamAdFailedToShow(readInt);
        }
        reply.writeNoException();
        return true;
    }
}
