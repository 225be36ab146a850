/*
 * Base for objects that receive location availability answers. The constructor passes the
 * interface descriptor to BaseStub. asInterface returns the binder's local object when it
 * implements the interface, and null for a null binder or in any other case.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of ILocationAvailabilityStatusCallback; asInterface wraps a remote binder. */
public abstract class ILocationAvailabilityStatusCallback$Stub extends BaseStub implements ILocationAvailabilityStatusCallback {
    public ILocationAvailabilityStatusCallback$Stub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
    }

    public static ILocationAvailabilityStatusCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback");
        return local instanceof ILocationAvailabilityStatusCallback ? (ILocationAvailabilityStatusCallback) local : null;
    }
}
