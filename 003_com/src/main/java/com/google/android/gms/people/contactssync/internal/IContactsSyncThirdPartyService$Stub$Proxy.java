package com.google.android.gms.people.contactssync.internal;

import android.os.IBinder;

import com.google.android.aidl.BaseProxy;

/** The calling side of the third-party contacts sync service. */
public final class IContactsSyncThirdPartyService$Stub$Proxy extends BaseProxy {
    public IContactsSyncThirdPartyService$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.people.contactssync.internal.IContactsSyncThirdPartyService");
    }
}
