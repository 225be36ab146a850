// Stand-in for the receiving end of Mobile Ads' IInAppPurchaseListener; asInterface finds only a local one.
package com.google.android.gms.ads.internal.purchase.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class IInAppPurchaseListener$Stub extends BaseStub implements IInAppPurchaseListener {
    public IInAppPurchaseListener$Stub() {
        super("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
    }

    public static IInAppPurchaseListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.purchase.client.IInAppPurchaseListener");
        // A binder from another process gives null here, where generated AIDL code would wrap it
        // in a proxy.
        return local instanceof IInAppPurchaseListener ? (IInAppPurchaseListener) local : null;
    }
}
