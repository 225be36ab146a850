/*
 * Gives IRewardedAd callers a typed view of a binder, keyed by the descriptor the constructor
 * registers.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IRewardedAd; asInterface wraps a remote binder. */
public abstract class IRewardedAd$Stub extends BaseStub implements IRewardedAd {
    public IRewardedAd$Stub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
    }

    public static IRewardedAd asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Returns the same-process object registered under this descriptor if it implements
        // IRewardedAd. Otherwise, including for binders from other processes, the result is null.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
        return local instanceof IRewardedAd ? (IRewardedAd) local : null;
    }
}
