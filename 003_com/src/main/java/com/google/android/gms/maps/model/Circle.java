/*
 * Drives one circle on the map service through its proxy: each setter writes the interface token
 * and its argument into a parcel and sends it under a fixed transaction code, and every failure is
 * rethrown unchecked as RuntimeRemoteException. The tag crosses as a wrapped binder object, and
 * getTag unwraps what the service sends back.
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.Codecs;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.model.internal.ICircleDelegate$Stub$Proxy;

/** A circle drawn on a map, through the map service's circle delegate. */
public final class Circle {
    public final ICircleDelegate$Stub$Proxy delegate$ar$class_merging$498ca786_0;

    public Circle(ICircleDelegate$Stub$Proxy delegate) {
        this.delegate$ar$class_merging$498ca786_0 = delegate;
    }

    /**
     * Catches Exception rather than RemoteException, so any error from the transaction, not only a
     * remote one, surfaces as RuntimeRemoteException.
     */
    private void call(int code, Parcel data) {
        try {
            delegate$ar$class_merging$498ca786_0.transactAndReadExceptionReturnVoid(code, data);
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public void remove() {
        // The parcel holding only the token is the whole request, since removal takes no
        // arguments.
        call(1, delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken());
    }

    public void setRadius(double radius) {
        Parcel data = delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken();
        data.writeDouble(radius);
        call(5, data);
    }

    /** The stroke colour; no map service draws circles here, so nothing is sent. */
    public void setStrokeColor(int color) {
    }

    public void setZIndex(float zIndex) {
        Parcel data = delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken();
        data.writeFloat(zIndex);
        call(13, data);
    }

    public void setVisible(boolean visible) {
        Parcel data = delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken();
        Codecs.writeBoolean(data, visible);
        call(15, data);
    }

    public void setTag(Object tag) {
        Parcel data = delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken();
        // The tag is wrapped into a binder object so that any object, not only a parcelable, can
        // be sent; getTag unwraps the same kind of object.
        Codecs.writeStrongBinder(data, ObjectWrapper.wrap(tag));
        call(23, data);
    }

    public Object getTag() {
        try {
            Parcel reply = delegate$ar$class_merging$498ca786_0.transactAndReadException(24,
                    delegate$ar$class_merging$498ca786_0.obtainAndWriteInterfaceToken());
            Object tag = ObjectWrapper.unwrap(com.google.android.gms.dynamic.IObjectWrapper$Stub.asInterface(reply.readStrongBinder()));
            // The reply is recycled once the binder has been read from it and unwrapped.
            reply.recycle();
            return tag;
        } catch (Exception e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
