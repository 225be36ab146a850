/*
 * Gives in-process video controllers the IVideoController descriptor; the interface itself
 * declares no calls.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IVideoController; asInterface wraps a remote binder. */
public abstract class IVideoController$Stub extends BaseStub implements IVideoController {
    public IVideoController$Stub() {
        super("com.google.android.gms.ads.internal.client.IVideoController");
    }

    public static IVideoController asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
        // Returns the local controller when the binder carries one, and null otherwise, remote
        // binders included.
        return local instanceof IVideoController ? (IVideoController) local : null;
    }
}
