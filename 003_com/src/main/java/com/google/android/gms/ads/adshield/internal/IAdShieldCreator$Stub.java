/*
 * The binder-side base of the creator. The constructor passes the descriptor to BaseStub, and
 * asInterface maps a binder to a creator.
 */
package com.google.android.gms.ads.adshield.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdShieldCreator; asInterface wraps a remote binder. */
public abstract class IAdShieldCreator$Stub extends BaseStub implements IAdShieldCreator {
    public IAdShieldCreator$Stub() {
        super("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
    }

    public static IAdShieldCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Only an object in this process that implements IAdShieldCreator is returned; any other
        // binder gives null, as a null binder does.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldCreator");
        return local instanceof IAdShieldCreator ? (IAdShieldCreator) local : null;
    }
}
