/*
 * Receiving side of the native callback: asInterface returns the local object for an in-process
 * binder or else a proxy, and dispatchTransaction decodes codes 1 and 2 into onLoad and
 * onFailToLoad on the subclass.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;
import com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper;
import com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper$Stub;

public abstract class INativeCallback$Stub extends BaseStub implements INativeCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback";
    static final int TRANSACTION_onFailToLoad = 2;
    static final int TRANSACTION_onLoad = 1;

    public static INativeCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof INativeCallback
                ? (INativeCallback) queryLocalInterface
                : new INativeCallback$Stub$Proxy(iBinder);
    }

    public INativeCallback$Stub() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                // The binder read here is turned back into an IUnifiedNativeAdMapper through its
                // own stub, so a remote mapper comes back as a proxy.
                IUnifiedNativeAdMapper iUnifiedNativeAdMapper = IUnifiedNativeAdMapper$Stub
                        .asInterface(data.readStrongBinder());
                enforceNoDataAvail(data);
                onLoad(iUnifiedNativeAdMapper);
                break;
            }
            case 2: {
                String str = data.readString();
                enforceNoDataAvail(data);
                onFailToLoad(str);
                break;
            }
            // Any other code returns false and leaves the reply empty.
            default:
                return false;
        }
        // Only handled codes reach here, marking the reply as successful.
        reply.writeNoException();
        return true;
    }
}
