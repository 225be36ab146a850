/*
 * Client-side proxy that wraps the given binder under the IObjectWrapper descriptor.
 */
package com.google.android.gms.dynamic;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The remote side of an IObjectWrapper. */
public final class IObjectWrapper$Stub$Proxy extends BaseProxy implements IObjectWrapper {
    public IObjectWrapper$Stub$Proxy(IBinder binder) {
        super(binder, DESCRIPTOR);
    }
}
