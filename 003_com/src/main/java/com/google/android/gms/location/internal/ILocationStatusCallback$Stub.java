/*
 * Base for objects that receive a one-off location answer. The constructor passes the descriptor
 * to BaseStub, and asInterface yields the binder's local ILocationStatusCallback or null,
 * including for a null binder.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of ILocationStatusCallback; asInterface wraps a remote binder. */
public abstract class ILocationStatusCallback$Stub extends BaseStub implements ILocationStatusCallback {
    public ILocationStatusCallback$Stub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
    }

    public static ILocationStatusCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.ILocationStatusCallback");
        return local instanceof ILocationStatusCallback ? (ILocationStatusCallback) local : null;
    }
}
