// Stand-in for the binder stub of IOmid: the receiving end; no calls arrive on this host.
package com.google.android.gms.ads.omid;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class IOmid$Stub extends BaseStub implements IOmid {
    public IOmid$Stub() {
        super("com.google.android.gms.ads.omid.IOmid");
    }

    public static IOmid asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.omid.IOmid");
        return local instanceof IOmid ? (IOmid) local : null;
    }
}
