/*
 * Holds the receiving end of the IUserPlacesCallbacks binder interface, registered under the full
 * descriptor string.
 */
package com.google.android.gms.location.places.personalized;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IUserPlacesCallbacks; asInterface wraps a remote binder. */
public abstract class IUserPlacesCallbacks$Stub extends BaseStub implements IUserPlacesCallbacks {
    public IUserPlacesCallbacks$Stub() {
        super("com.google.android.gms.location.places.personalized.IUserPlacesCallbacks");
    }

    /**
     * Returns null for a null binder, and also for any binder whose local interface is missing or
     * of another type, so a binder from another process gets no proxy here.
     */
    public static IUserPlacesCallbacks asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.places.personalized.IUserPlacesCallbacks");
        return local instanceof IUserPlacesCallbacks ? (IUserPlacesCallbacks) local : null;
    }
}
