/*
 * Base class for local IOnAppInstallAdLoadedListener objects, with a static lookup that recovers
 * one from a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnAppInstallAdLoadedListener; asInterface wraps a remote binder. */
public abstract class IOnAppInstallAdLoadedListener$Stub extends BaseStub implements IOnAppInstallAdLoadedListener {
    public IOnAppInstallAdLoadedListener$Stub() {
        // Uses the descriptor string that asInterface also queries.
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }

    public static IOnAppInstallAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        // Result is the binder's local listener if it has one under this descriptor; in every
        // other case null.
        return local instanceof IOnAppInstallAdLoadedListener ? (IOnAppInstallAdLoadedListener) local : null;
    }
}
