package com.google.android.gms.dynamic;

import android.os.IBinder;
import android.os.IInterface;

/** An object handed across a binder as an opaque handle; ObjectWrapper wraps and unwraps it. */
public interface IObjectWrapper extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    /** The older callers' name for the stub side. */
    abstract class zza {
        public static IObjectWrapper zzdZ(IBinder binder) {
            return IObjectWrapper$Stub.asInterface(binder);
        }
    }
}
