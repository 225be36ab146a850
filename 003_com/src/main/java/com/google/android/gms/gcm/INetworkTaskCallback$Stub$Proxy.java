/*
 * Binder proxy tied to the network-task-callback descriptor. It declares no calls, so it only
 * wraps the binder with that token.
 */
package com.google.android.gms.gcm;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseProxy;

public final class INetworkTaskCallback$Stub$Proxy extends BaseProxy implements IInterface {
    public INetworkTaskCallback$Stub$Proxy(IBinder binder) {
        super(binder, "com.google.android.gms.gcm.INetworkTaskCallback");
    }
}
