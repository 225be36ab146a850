/*
 * Base for local IInitializationCallback implementations: the constructor registers the descriptor
 * with BaseStub, and asInterface hands back an IInitializationCallback from a binder only when
 * queryLocalInterface finds one under that same descriptor.
 */
package com.google.android.gms.ads.internal.initialization;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IInitializationCallback; asInterface wraps a remote binder. */
public abstract class IInitializationCallback$Stub extends BaseStub implements IInitializationCallback {
    public IInitializationCallback$Stub() {
        super("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
    }

    public static IInitializationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.initialization.IInitializationCallback");
        // A null binder, or one with no matching in-process object, gives null here, not a proxy.
        return local instanceof IInitializationCallback ? (IInitializationCallback) local : null;
    }
}
