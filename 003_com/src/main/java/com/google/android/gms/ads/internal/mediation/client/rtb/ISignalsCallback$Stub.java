/*
 * Receives ISignalsCallback calls over a binder and forwards each one to the subclass's onComplete
 * or onFailure. asInterface returns the local object when one is registered under the descriptor,
 * and otherwise wraps the binder in ISignalsCallback$Stub$Proxy. A null binder maps to null.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class ISignalsCallback$Stub extends BaseStub implements ISignalsCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback";
    static final int TRANSACTION_onComplete = 1;
    static final int TRANSACTION_onFailure = 2;

    public ISignalsCallback$Stub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
    }

    public static ISignalsCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.ISignalsCallback");
        return (queryLocalInterface instanceof ISignalsCallback) ? (ISignalsCallback) queryLocalInterface : new ISignalsCallback$Stub$Proxy(binder);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel parcel, Parcel parcel2, int flags) {
        // The cases use the literal codes 1 and 2 instead of the TRANSACTION constants, but they
        // must still match the numbers the proxy sends.
        switch (code) {
            case 1: {
                String signals = parcel.readString();
                enforceNoDataAvail(parcel);
                onComplete(signals);
                break;
            }
            case 2: {
                String reason = parcel.readString();
                enforceNoDataAvail(parcel);
                onFailure(reason);
                break;
            }
            default:
                return false;
        }
        // Only handled codes reach this line, since the default case returns first. The header is
        // written after the callback has returned.
        parcel2.writeNoException();
        return true;
    }
}
