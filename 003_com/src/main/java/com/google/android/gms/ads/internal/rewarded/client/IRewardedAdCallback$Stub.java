/*
 * Gives IRewardedAdCallback callers a typed view of a binder, keyed by the descriptor the
 * constructor registers.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IRewardedAdCallback; asInterface wraps a remote binder. */
public abstract class IRewardedAdCallback$Stub extends BaseStub implements IRewardedAdCallback {
    public IRewardedAdCallback$Stub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
    }

    public static IRewardedAdCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Returns the same-process object registered under this descriptor if it implements
        // IRewardedAdCallback. Otherwise, including for binders from other processes, the result
        // is null because no proxy is built.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCallback");
        return local instanceof IRewardedAdCallback ? (IRewardedAdCallback) local : null;
    }
}
