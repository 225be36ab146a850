/*
 * Gives in-process app event listeners, each told an event's name and data string, their
 * descriptor; asInterface maps a binder back to one.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAppEventListener; asInterface wraps a remote binder. */
public abstract class IAppEventListener$Stub extends BaseStub implements IAppEventListener {
    public IAppEventListener$Stub() {
        super("com.google.android.gms.ads.internal.client.IAppEventListener");
    }

    public static IAppEventListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
        // Any binder without a local IAppEventListener behind this descriptor gives null rather
        // than a proxy.
        return local instanceof IAppEventListener ? (IAppEventListener) local : null;
    }
}
