/*
 * Lets a local IInstreamAd implementation register under its descriptor through BaseStub, and lets
 * callers get that implementation back from a binder with asInterface.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IInstreamAd; asInterface wraps a remote binder. */
public abstract class IInstreamAd$Stub extends BaseStub implements IInstreamAd {
    public IInstreamAd$Stub() {
        super("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
    }

    public static IInstreamAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This descriptor must equal the constructor's, or the in-process lookup never finds the
        // object.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.instream.client.IInstreamAd");
        return local instanceof IInstreamAd ? (IInstreamAd) local : null;
    }
}
