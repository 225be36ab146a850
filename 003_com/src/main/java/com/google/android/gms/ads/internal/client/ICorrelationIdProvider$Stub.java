/*
 * Gives in-process providers of a long correlation value the ICorrelationIdProvider descriptor,
 * which is passed to BaseStub.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of ICorrelationIdProvider; asInterface wraps a remote binder. */
public abstract class ICorrelationIdProvider$Stub extends BaseStub implements ICorrelationIdProvider {
    public ICorrelationIdProvider$Stub() {
        super("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }

    public static ICorrelationIdProvider asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
        // The descriptor here must match the constructor's; a mismatch, a remote binder or a local
        // object of another type all lead to null.
        return local instanceof ICorrelationIdProvider ? (ICorrelationIdProvider) local : null;
    }
}
