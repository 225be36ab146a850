/*
 * Base for local IShouldDelayBannerRenderingListener implementations, whose interface declares no
 * methods, with a lookup that finds one behind a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IShouldDelayBannerRenderingListener; asInterface wraps a remote binder. */
public abstract class IShouldDelayBannerRenderingListener$Stub extends BaseStub implements IShouldDelayBannerRenderingListener {
    public IShouldDelayBannerRenderingListener$Stub() {
        // Same descriptor that asInterface looks up.
        super("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
    }

    public static IShouldDelayBannerRenderingListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IShouldDelayBannerRenderingListener");
        // Returns the binder's local listener when it matches; for a null binder or any other
        // object the answer is null.
        return local instanceof IShouldDelayBannerRenderingListener ? (IShouldDelayBannerRenderingListener) local : null;
    }
}
