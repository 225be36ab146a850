/*
 * Registers local IRewardedVideoAdListener implementations with BaseStub under one descriptor;
 * asInterface recovers one from a binder whose object is in this process.
 */
package com.google.android.gms.ads.internal.reward.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IRewardedVideoAdListener; asInterface wraps a remote binder. */
public abstract class IRewardedVideoAdListener$Stub extends BaseStub implements IRewardedVideoAdListener {
    public IRewardedVideoAdListener$Stub() {
        super("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
    }

    public static IRewardedVideoAdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must equal the constructor's string, or no local lookup ever matches and
        // callers always get null.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener");
        return local instanceof IRewardedVideoAdListener ? (IRewardedVideoAdListener) local : null;
    }
}
