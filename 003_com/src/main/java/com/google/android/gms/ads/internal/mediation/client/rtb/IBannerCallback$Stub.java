/*
 * Registers local IBannerCallback implementations with BaseStub under one descriptor, and
 * asInterface recovers such an implementation from a binder.
 */
package com.google.android.gms.ads.internal.mediation.client.rtb;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IBannerCallback; asInterface wraps a remote binder. */
public abstract class IBannerCallback$Stub extends BaseStub implements IBannerCallback {
    public IBannerCallback$Stub() {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
    }

    public static IBannerCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.rtb.IBannerCallback");
        // Only an in-process object of this interface comes back; anything else yields null.
        return local instanceof IBannerCallback ? (IBannerCallback) local : null;
    }
}
