package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The local side of an IObjectWrapper; it has no calls of its own. */
public abstract class IObjectWrapper$Stub extends BaseStub implements IObjectWrapper {
    public IObjectWrapper$Stub() {
        super(DESCRIPTOR);
    }

    public static IObjectWrapper asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper$Stub$Proxy(binder);
    }
}
