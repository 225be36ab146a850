/*
 * Base for local IOnCustomTemplateAdLoadedListener implementations, and a static asInterface that
 * turns a binder into one.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnCustomTemplateAdLoadedListener; asInterface wraps a remote binder. */
public abstract class IOnCustomTemplateAdLoadedListener$Stub extends BaseStub implements IOnCustomTemplateAdLoadedListener {
    public IOnCustomTemplateAdLoadedListener$Stub() {
        // Same descriptor that asInterface queries.
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    public static IOnCustomTemplateAdLoadedListener asInterface(IBinder binder) {
        // Checked first so queryLocalInterface is never called on null.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        // The instanceof test rejects a local object of some other type; null comes back then too.
        return local instanceof IOnCustomTemplateAdLoadedListener ? (IOnCustomTemplateAdLoadedListener) local : null;
    }
}
