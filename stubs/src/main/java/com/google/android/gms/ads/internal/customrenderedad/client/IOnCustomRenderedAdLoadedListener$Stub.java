// Stand-in for the binder stub of IOnCustomRenderedAdLoadedListener: the receiving end; no calls arrive on this host.
package com.google.android.gms.ads.internal.customrenderedad.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

public abstract class IOnCustomRenderedAdLoadedListener$Stub extends BaseStub implements IOnCustomRenderedAdLoadedListener {
    public IOnCustomRenderedAdLoadedListener$Stub() {
        super("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
    }

    /**
     * With no local interface of this type, this stub returns null, unlike AIDL stubs, which wrap
     * a remote binder in a proxy.
     */
    public static IOnCustomRenderedAdLoadedListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.customrenderedad.client.IOnCustomRenderedAdLoadedListener");
        return local instanceof IOnCustomRenderedAdLoadedListener ? (IOnCustomRenderedAdLoadedListener) local : null;
    }
}
