/*
 * Gives in-process ad manager factories the IAdManagerCreator descriptor; asInterface gets such a
 * factory back from its binder.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdManagerCreator; asInterface wraps a remote binder. */
public abstract class IAdManagerCreator$Stub extends BaseStub implements IAdManagerCreator {
    public IAdManagerCreator$Stub() {
        super("com.google.android.gms.ads.internal.client.IAdManagerCreator");
    }

    public static IAdManagerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        // A factory in another process yields null here, since its binder has no local interface.
        return local instanceof IAdManagerCreator ? (IAdManagerCreator) local : null;
    }
}
