/*
 * Base for local IAttributionInfo implementations, with a lookup that finds such an implementation
 * behind a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAttributionInfo; asInterface wraps a remote binder. */
public abstract class IAttributionInfo$Stub extends BaseStub implements IAttributionInfo {
    public IAttributionInfo$Stub() {
        // The same descriptor string asInterface queries.
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    public static IAttributionInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // Null unless the binder holds a local IAttributionInfo; no proxy is built here.
        return local instanceof IAttributionInfo ? (IAttributionInfo) local : null;
    }
}
