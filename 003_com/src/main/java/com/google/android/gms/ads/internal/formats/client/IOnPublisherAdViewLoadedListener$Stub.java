/*
 * Base class for local IOnPublisherAdViewLoadedListener objects, with a lookup that returns the
 * one behind a binder.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IOnPublisherAdViewLoadedListener; asInterface wraps a remote binder. */
public abstract class IOnPublisherAdViewLoadedListener$Stub extends BaseStub implements IOnPublisherAdViewLoadedListener {
    public IOnPublisherAdViewLoadedListener$Stub() {
        // The descriptor here and in asInterface must stay identical.
        super("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
    }

    public static IOnPublisherAdViewLoadedListener asInterface(IBinder binder) {
        // A null binder returns null without a lookup.
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnPublisherAdViewLoadedListener");
        // Only a local IOnPublisherAdViewLoadedListener is returned; otherwise the result is null.
        return local instanceof IOnPublisherAdViewLoadedListener ? (IOnPublisherAdViewLoadedListener) local : null;
    }
}
