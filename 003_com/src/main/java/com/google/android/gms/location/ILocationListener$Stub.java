/*
 * Base for objects that take ILocationListener binder calls under its descriptor; asInterface
 * turns a binder back into an ILocationListener.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of ILocationListener; asInterface wraps a remote binder. */
public abstract class ILocationListener$Stub extends BaseStub implements ILocationListener {
    public ILocationListener$Stub() {
        super("com.google.android.gms.location.ILocationListener");
    }

    public static ILocationListener asInterface(IBinder binder) {
        // A null binder gives null; otherwise only a local ILocationListener is returned, and any
        // other binder also gives null.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        return local instanceof ILocationListener ? (ILocationListener) local : null;
    }
}
