package com.google.android.gms.inappreach.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The calling side of the in-app reach service; each API call writes its own transaction. */
public final class IInAppReachService$Stub$Proxy extends BaseProxy {
    public IInAppReachService$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.inappreach.internal.IInAppReachService");
    }
}
