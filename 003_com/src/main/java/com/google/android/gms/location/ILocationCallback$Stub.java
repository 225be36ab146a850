/*
 * Base for objects that take ILocationCallback binder calls under its descriptor; asInterface
 * turns a binder back into an ILocationCallback.
 */
package com.google.android.gms.location;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of ILocationCallback; asInterface wraps a remote binder. */
public abstract class ILocationCallback$Stub extends BaseStub implements ILocationCallback {
    public ILocationCallback$Stub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    public static ILocationCallback asInterface(IBinder binder) {
        // A null binder gives null; otherwise only a local object of the right type comes back,
        // and any other binder also gives null.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        return local instanceof ILocationCallback ? (ILocationCallback) local : null;
    }
}
