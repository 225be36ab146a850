/*
 * Base for local IOnCustomClickListener implementations, with a lookup that returns the one a
 * binder carries.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnCustomClickListener; asInterface wraps a remote binder. */
public abstract class IOnCustomClickListener$Stub extends BaseStub implements IOnCustomClickListener {
    public IOnCustomClickListener$Stub() {
        // Descriptor equals the one asInterface queries.
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
    }

    public static IOnCustomClickListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
        // Any binder lacking a local IOnCustomClickListener for this descriptor, like a null
        // binder, yields null.
        return local instanceof IOnCustomClickListener ? (IOnCustomClickListener) local : null;
    }
}
