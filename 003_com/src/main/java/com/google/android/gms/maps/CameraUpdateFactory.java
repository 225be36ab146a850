/*
 * Builds camera updates in two ways: by asking a shared remote delegate to produce one, or by
 * wrapping a local value directly. newCameraPosition needs the static delegate set first, then
 * writes the position into a parcel and converts the returned binder into an object wrapper.
 * newLatLngZoom and newLatLng skip the delegate and wrap a CameraPosition or LatLng, so they work
 * even when no delegate was set.
 */
package com.google.android.gms.maps;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.Codecs;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper$Stub$Proxy;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate$Stub$Proxy;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class CameraUpdateFactory {
    /**
     * Shared by all callers and must be assigned before newCameraPosition runs; while it is null
     * that method fails with the not-initialized message.
     */
    public static ICameraUpdateFactoryDelegate$Stub$Proxy delegate$ar$class_merging$92a14723_0;

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        try {
            ICameraUpdateFactoryDelegate$Stub$Proxy iCameraUpdateFactoryDelegate$Stub$Proxy = delegate$ar$class_merging$92a14723_0;
            // This check is inside the try, so a missing delegate surfaces as
            // RuntimeRemoteException rather than as the check's own exception.
            Preconditions.checkNotNull$ar$ds$4e7b8cd1_2(iCameraUpdateFactoryDelegate$Stub$Proxy, "CameraUpdateFactory is not initialized");
            Parcel obtainAndWriteInterfaceToken = iCameraUpdateFactoryDelegate$Stub$Proxy.obtainAndWriteInterfaceToken();
            Codecs.writeParcelable(obtainAndWriteInterfaceToken, cameraPosition);
            // Asks the delegate for a camera update moving to the given position
            Parcel transactAndReadException = iCameraUpdateFactoryDelegate$Stub$Proxy.transactAndReadException(7, obtainAndWriteInterfaceToken);
            IBinder readStrongBinder = transactAndReadException.readStrongBinder();
            IObjectWrapper asInterface;
            // A null binder gives a null wrapper, which the CameraUpdate constructor rejects; that
            // failure is also caught below and rewrapped.
            if (readStrongBinder == null) {
                asInterface = null;
            } else {
                // If the binder lives in this process, the local object is used as is; otherwise a
                // proxy forwards calls across the binder.
                IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
                asInterface = queryLocalInterface instanceof IObjectWrapper ? (IObjectWrapper) queryLocalInterface
                        : new IObjectWrapper$Stub$Proxy(readStrongBinder);
            }
            // The reply parcel is recycled only after the binder has been read from it.
            transactAndReadException.recycle();
            return new CameraUpdate(asInterface);
        } catch (Exception e) {
            // Every failure in the block, remote or not, reaches callers as one unchecked
            // exception type.
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The older client's updates, for the map getMap makes on this machine (no maps service): the
     * camera position, or the new target at the map's zoom, wrapped for that map to read.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // The two trailing zero arguments leave the other camera fields at zero, so only target
        // and zoom carry values.
        return new CameraUpdate(ObjectWrapper.wrap(new CameraPosition(latLng, zoom, 0, 0)));
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        // The bare LatLng is wrapped, not a CameraPosition, so the update carries no zoom of its
        // own.
        return new CameraUpdate(ObjectWrapper.wrap(latLng));
    }
}
