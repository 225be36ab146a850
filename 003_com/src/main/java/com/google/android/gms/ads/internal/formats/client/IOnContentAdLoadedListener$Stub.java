/*
 * Base for local IOnContentAdLoadedListener implementations, plus asInterface to find one behind a
 * binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnContentAdLoadedListener; asInterface wraps a remote binder. */
public abstract class IOnContentAdLoadedListener$Stub extends BaseStub implements IOnContentAdLoadedListener {
    public IOnContentAdLoadedListener$Stub() {
        // Passes BaseStub the descriptor that asInterface looks for.
        super("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
    }

    public static IOnContentAdLoadedListener asInterface(IBinder binder) {
        // Null in, null out.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnContentAdLoadedListener");
        // Null also when the binder has no local IOnContentAdLoadedListener under this descriptor,
        // since no proxy is created.
        return local instanceof IOnContentAdLoadedListener ? (IOnContentAdLoadedListener) local : null;
    }
}
