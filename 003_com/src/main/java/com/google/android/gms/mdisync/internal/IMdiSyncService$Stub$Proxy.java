package com.google.android.gms.mdisync.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The calling side of the IMdiSyncService binder interface; its callers write each call themselves. */
public final class IMdiSyncService$Stub$Proxy extends BaseProxy {
    public IMdiSyncService$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.mdisync.internal.IMdiSyncService");
    }
}
