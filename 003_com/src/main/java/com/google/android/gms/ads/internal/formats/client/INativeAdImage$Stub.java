/*
 * Base for local INativeAdImage implementations, and a lookup that returns the one a binder holds.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of INativeAdImage; asInterface wraps a remote binder. */
public abstract class INativeAdImage$Stub extends BaseStub implements INativeAdImage {
    public INativeAdImage$Stub() {
        // Same descriptor string that asInterface looks up.
        super("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }

    public static INativeAdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
        // No proxy is made for a binder without a local INativeAdImage; the caller gets null
        // instead.
        return local instanceof INativeAdImage ? (INativeAdImage) local : null;
    }
}
