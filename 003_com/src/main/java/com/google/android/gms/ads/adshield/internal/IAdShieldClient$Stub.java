/*
 * The binder-side base of the client. The constructor passes the interface descriptor to BaseStub,
 * and asInterface turns a binder into a client.
 */
package com.google.android.gms.ads.adshield.internal;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdShieldClient; asInterface wraps a remote binder. */
public abstract class IAdShieldClient$Stub extends BaseStub implements IAdShieldClient {
    public IAdShieldClient$Stub() {
        super("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
    }

    public static IAdShieldClient asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // An object in the same process is returned as it is; any other binder is wrapped in a
        // proxy.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.adshield.internal.IAdShieldClient");
        return local instanceof IAdShieldClient ? (IAdShieldClient) local : new IAdShieldClient$Stub$Proxy(binder);
    }
}
