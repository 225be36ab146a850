package com.google.android.gms.dynamic;

import android.os.IBinder;

/**
 * Wraps an object of this process as a binder handle. Only handles made here unwrap: the object
 * is found again through the local binder.
 */
public final class ObjectWrapper extends IObjectWrapper$Stub {
    private final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static IObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        if (wrapper == null) {
            return null;
        }
        if (wrapper instanceof ObjectWrapper) {
            return ((ObjectWrapper) wrapper).wrapped;
        }
        IBinder binder = wrapper.asBinder();
        if (binder instanceof ObjectWrapper) {
            return ((ObjectWrapper) binder).wrapped;
        }
        throw new IllegalArgumentException("The wrapper's object lives in another process");
    }
}
