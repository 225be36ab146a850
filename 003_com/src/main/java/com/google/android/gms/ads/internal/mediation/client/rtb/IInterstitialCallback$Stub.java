/*
 * Receiving side of the interstitial callback: asInterface turns a binder into an
 * IInterstitialCallback, and dispatchTransaction decodes incoming transactions and calls the
 * subclass's onLoad or onFailToLoad.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.aidl.BaseStub;

public abstract class IInterstitialCallback$Stub extends BaseStub implements IInterstitialCallback {
    private static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.rtb.IInterstitialCallback";
    static final int TRANSACTION_onFailToLoad = 3;
    static final int TRANSACTION_onLoad = 2;

    public static IInterstitialCallback asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this same process returns its own local object, so calls skip marshalling;
        // a remote binder gets wrapped in a proxy.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(DESCRIPTOR);
        return queryLocalInterface instanceof IInterstitialCallback
                ? (IInterstitialCallback) queryLocalInterface
                : new IInterstitialCallback$Stub$Proxy(iBinder);
    }

    public IInterstitialCallback$Stub() {
        super(DESCRIPTOR);
    }

    @Override
    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            // Code 2 carries no arguments, so nothing is read from data.
            case 2:
                onLoad();
                break;
            case 3: {
                String str = data.readString();
                enforceNoDataAvail(data);
                onFailToLoad(str);
                break;
            }
            // Unknown codes return false without writing a reply.
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
