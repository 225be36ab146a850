/*
 * Receiving side of the adapter-initialization callback binder interface. asInterface returns the
 * local object when the binder has one and otherwise wraps the binder in a proxy.
 * dispatchTransaction decodes incoming transaction codes into calls on the abstract callback
 * methods that a subclass implements.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IAdapterInitializationCallback$Stub extends BaseStub implements IAdapterInitializationCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback";
    static final int TRANSACTION_onInitializationFailed = 3;
    static final int TRANSACTION_onInitializationSucceeded = 2;

    public IAdapterInitializationCallback$Stub() {
        super(DESCRIPTOR);
    }

    public static IAdapterInitializationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
        if (localInterface instanceof IAdapterInitializationCallback) {
            return (IAdapterInitializationCallback) localInterface;
        }
        return new IAdapterInitializationCallback$Stub$Proxy(binder);
    }

    @Override // com.google.android.aidl.BaseStub
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Code 2 carries no arguments. Code 3 carries one string, the failure message, and
        // enforceNoDataAvail rejects any bytes left after it. Any other code returns false and
        // writes no reply.
        if (code == 2) {
            onInitializationSucceeded();
        } else if (code != 3) {
            return false;
        } else {
            String readString = data.readString();
            enforceNoDataAvail(data);
            onInitializationFailed(readString);
        }
        reply.writeNoException();
        return true;
    }
}
