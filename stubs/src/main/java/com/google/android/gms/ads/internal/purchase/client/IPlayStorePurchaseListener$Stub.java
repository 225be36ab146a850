// Stand-in for the receiving end of Mobile Ads' IPlayStorePurchaseListener; asInterface finds only a local one.
package com.google.android.gms.ads.internal.purchase.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class IPlayStorePurchaseListener$Stub extends BaseStub implements IPlayStorePurchaseListener {
    public IPlayStorePurchaseListener$Stub() {
        super("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
    }

    public static IPlayStorePurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IPlayStorePurchaseListener");
        // A binder from another process gives null here, where generated AIDL code would wrap it
        // in a proxy.
        return local instanceof IPlayStorePurchaseListener ? (IPlayStorePurchaseListener) local : null;
    }
}
