/*
 * Base for local IOnUnifiedNativeAdLoadedListener implementations, with asInterface to get one
 * back from a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnUnifiedNativeAdLoadedListener; asInterface wraps a remote binder. */
public abstract class IOnUnifiedNativeAdLoadedListener$Stub extends BaseStub implements IOnUnifiedNativeAdLoadedListener {
    public IOnUnifiedNativeAdLoadedListener$Stub() {
        // Uses the descriptor string asInterface searches for.
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    public static IOnUnifiedNativeAdLoadedListener asInterface(IBinder binder) {
        // Null binder, null result.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
        // A binder whose local interface is absent or of another type also gives null, as no proxy
        // is built.
        return local instanceof IOnUnifiedNativeAdLoadedListener ? (IOnUnifiedNativeAdLoadedListener) local : null;
    }
}
