/*
 * Gives IRewardedAdSkuListener callers a typed view of a binder, keyed by the descriptor the
 * constructor registers.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IRewardedAdSkuListener; asInterface wraps a remote binder. */
public abstract class IRewardedAdSkuListener$Stub extends BaseStub implements IRewardedAdSkuListener {
    public IRewardedAdSkuListener$Stub() {
        super("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
    }

    public static IRewardedAdSkuListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Returns the same-process object registered under this descriptor if it implements
        // IRewardedAdSkuListener. Otherwise, including for binders from other processes, the
        // result is null because no proxy is built.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdSkuListener");
        return local instanceof IRewardedAdSkuListener ? (IRewardedAdSkuListener) local : null;
    }
}
