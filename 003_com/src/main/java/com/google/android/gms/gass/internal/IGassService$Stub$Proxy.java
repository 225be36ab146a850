/*
 * Binder proxy for the gass service interface that adds no calls of its own and only hands the
 * binder and interface descriptor to BaseProxy.
 */
package com.google.android.gms.gass.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IGassService$Stub$Proxy extends BaseProxy implements IInterface {
    public IGassService$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.gass.internal.IGassService");
    }
}
