/*
 * Gives in-process presentation callbacks, which report when an app open ad closes, their
 * descriptor through BaseStub; asInterface maps a binder back to the callback.
 */
package com.google.android.gms.ads.internal.appopen.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAppOpenAdPresentationCallback; asInterface wraps a remote binder. */
public abstract class IAppOpenAdPresentationCallback$Stub extends BaseStub implements IAppOpenAdPresentationCallback {
    public IAppOpenAdPresentationCallback$Stub() {
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
    }

    public static IAppOpenAdPresentationCallback asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The lookup uses the same descriptor string as the constructor; if the two differ, no
        // local object is found.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.appopen.client.IAppOpenAdPresentationCallback");
        // Null comes back both for a null binder and for one whose local object isn't a
        // presentation callback.
        return local instanceof IAppOpenAdPresentationCallback ? (IAppOpenAdPresentationCallback) local : null;
    }
}
