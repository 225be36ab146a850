/*
 * Gives IMediationRewardedVideoAdListener callers a typed view of a binder. The constructor tags
 * the stub with the interface descriptor that asInterface later looks up.
 */
package com.google.android.gms.ads.internal.reward.mediation.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IMediationRewardedVideoAdListener; asInterface wraps a remote binder. */
public abstract class IMediationRewardedVideoAdListener$Stub extends BaseStub implements IMediationRewardedVideoAdListener {
    public IMediationRewardedVideoAdListener$Stub() {
        super("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
    }

    public static IMediationRewardedVideoAdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // This finds only a same-process implementation registered under this descriptor. A binder
        // from another process gives null here, and no proxy is made for it, so the caller gets
        // null too.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.reward.mediation.client.IMediationRewardedVideoAdListener");
        return local instanceof IMediationRewardedVideoAdListener ? (IMediationRewardedVideoAdListener) local : null;
    }
}
