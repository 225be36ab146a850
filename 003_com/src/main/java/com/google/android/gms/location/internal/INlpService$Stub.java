/*
 * Base for the network location service's receiving side. asInterface returns the binder's local
 * INlpService, and null for a null binder or one with no matching local object.
 */
package com.google.android.gms.location.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of INlpService; asInterface wraps a remote binder. */
public abstract class INlpService$Stub extends BaseStub implements INlpService {
    public INlpService$Stub() {
        super("com.google.android.gms.location.internal.INlpService");
    }

    public static INlpService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.location.internal.INlpService");
        return local instanceof INlpService ? (INlpService) local : null;
    }
}
