package com.google.android.gms.maps.model;

import android.os.RemoteException;

/** A RemoteException from the maps service, thrown unchecked. */
public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException cause) {
        super(cause);
    }

    /**
     * The binder stand-in (BaseProxy) declares no checked exception, so a caller that wraps what a
     * call throws catches Exception and hands it here.
     */
    public RuntimeRemoteException(Exception cause) {
        super(cause);
    }
}
