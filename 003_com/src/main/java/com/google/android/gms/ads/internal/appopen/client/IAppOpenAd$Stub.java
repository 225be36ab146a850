/*
 * Gives in-process IAppOpenAd implementations the interface's descriptor, passed to BaseStub, and
 * lets asInterface recover such an object from a binder.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAppOpenAd; asInterface wraps a remote binder. */
public abstract class IAppOpenAd$Stub extends BaseStub implements IAppOpenAd {
    public IAppOpenAd$Stub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
    }

    public static IAppOpenAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAd");
        // A binder from another process has no local interface, so it yields null here, as does
        // one bound to another type.
        return local instanceof IAppOpenAd ? (IAppOpenAd) local : null;
    }
}
