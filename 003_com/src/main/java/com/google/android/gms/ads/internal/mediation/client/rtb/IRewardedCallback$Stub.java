/*
 * Receiving side of the rewarded callback: asInterface wraps a binder, and dispatchTransaction
 * maps code 2 to onLoad and code 3 to onFailToLoad on the subclass.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IRewardedCallback$Stub extends BaseStub implements IRewardedCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IRewardedCallback";
    static final int TRANSACTION_onFailToLoad = 3;
    static final int TRANSACTION_onLoad = 2;

    public static IRewardedCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // An in-process binder yields its local object directly; any other binder gets a proxy
        // that marshals calls.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof IRewardedCallback
                ? (IRewardedCallback) queryLocalInterface
                : new IRewardedCallback$Stub$Proxy(iBinder);
    }

    public IRewardedCallback$Stub() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 2:
                onLoad();
                break;
            case 3: {
                // The failure string is read and the parcel checked for leftover data before the
                // subclass is called.
                String str = data.readString();
                enforceNoDataAvail(data);
                onFailToLoad(str);
                break;
            }
            // Unhandled codes return false and skip writing a reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
