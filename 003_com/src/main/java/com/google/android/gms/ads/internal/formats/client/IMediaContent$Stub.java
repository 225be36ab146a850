/*
 * Base for local IMediaContent implementations, plus a lookup of one behind a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IMediaContent; asInterface wraps a remote binder. */
public abstract class IMediaContent$Stub extends BaseStub implements IMediaContent {
    public IMediaContent$Stub() {
        super("com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }

    public static IMediaContent asInterface(IBinder binder) {
        if (binder == null) {
            // A null binder gives null.
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
        // Only a local IMediaContent registered under this descriptor comes back; any other binder
        // yields null.
        return local instanceof IMediaContent ? (IMediaContent) local : null;
    }
}
