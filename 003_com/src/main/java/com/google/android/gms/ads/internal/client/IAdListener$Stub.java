/*
 * Gives in-process ad listeners, such as AdListenerProxy, the IAdListener descriptor through
 * BaseStub.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdListener; asInterface wraps a remote binder. */
public abstract class IAdListener$Stub extends BaseStub implements IAdListener {
    public IAdListener$Stub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    public static IAdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdListener");
        // Only a local object of type IAdListener is returned; other binders give null.
        return local instanceof IAdListener ? (IAdListener) local : null;
    }
}
