/*
 * Registers local IMediationAdapterListener implementations with BaseStub under one descriptor;
 * asInterface gives such an implementation back from a binder whose object is in this process.
 */
package com.google.android.gms.ads.internal.mediation.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IMediationAdapterListener; asInterface wraps a remote binder. */
public abstract class IMediationAdapterListener$Stub extends BaseStub implements IMediationAdapterListener {
    public IMediationAdapterListener$Stub() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public static IMediationAdapterListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
        // A null binder, a remote one or one of another interface all yield null.
        return local instanceof IMediationAdapterListener ? (IMediationAdapterListener) local : null;
    }
}
