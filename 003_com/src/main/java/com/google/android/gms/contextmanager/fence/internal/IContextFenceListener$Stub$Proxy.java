/*
 * Client-side binder proxy for the fence listener interface; it only ties the IBinder to that
 * descriptor and adds no calls.
 */
package com.google.android.gms.contextmanager.fence.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class IContextFenceListener$Stub$Proxy extends BaseProxy implements IInterface {
    public IContextFenceListener$Stub$Proxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.contextmanager.fence.internal.IContextFenceListener");
    }
}
