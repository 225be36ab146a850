/*
 * Gives in-process click listeners, such as AdClickListenerProxy, the IAdClickListener descriptor;
 * asInterface turns a binder back into the listener it carries.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdClickListener; asInterface wraps a remote binder. */
public abstract class IAdClickListener$Stub extends BaseStub implements IAdClickListener {
    public IAdClickListener$Stub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    public static IAdClickListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdClickListener");
        // Anything else, including a binder from another process, comes back as null.
        return local instanceof IAdClickListener ? (IAdClickListener) local : null;
    }
}
