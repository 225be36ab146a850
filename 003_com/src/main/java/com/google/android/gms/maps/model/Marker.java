/*
 * Marker forwards every call to a delegate fixed at construction: equality, hashing, position,
 * icon and visibility all come from it. Any RemoteException the delegate raises is rethrown as
 * RuntimeRemoteException.
 */
package com.google.android.gms.maps.model;

import android.os.RemoteException;

import com.google.android.gms.internal.v;

public final class Marker {
    private final com.google.android.gms.maps.model.internal.d delegate;

    public Marker(com.google.android.gms.maps.model.internal.d markerDelegate) {
        delegate = v.d(markerDelegate);
    }

    @Override
    public boolean equals(Object other) {
        // A non-Marker argument, including null, compares unequal without calling the delegate.
        if (!(other instanceof Marker)) {
            return false;
        }
        try {
            // Equality is decided by the delegate comparing itself with the other marker's
            // delegate, and hashCode is also taken from the delegate.
            return delegate.h(((Marker) other).delegate);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public LatLng getPosition() {
        try {
            return delegate.getPosition();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    @Override
    public int hashCode() {
        try {
            return delegate.hashCodeRemote();
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        try {
            // The descriptor's aT() result is what reaches the delegate, so a null
            // bitmapDescriptor fails here before the delegate is called.
            delegate.f(bitmapDescriptor.aT());
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }

    public void setVisible(boolean visible) {
        try {
            delegate.setVisible(visible);
        } catch (RemoteException remoteException) {
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
