/*
 * Exposes the map's visible region through a projection delegate, rethrowing any RemoteException
 * as RuntimeRemoteException.
 */
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private final IProjectionDelegate delegate;

    Projection(IProjectionDelegate projectionDelegate) {
        delegate = projectionDelegate;
    }

    public VisibleRegion getVisibleRegion() {
        try {
            return delegate.getVisibleRegion();
        } catch (RemoteException remoteException) {
            // The method declares no checked exceptions, so callers see only this unchecked
            // wrapper.
            throw new RuntimeRemoteException(remoteException);
        }
    }
}
