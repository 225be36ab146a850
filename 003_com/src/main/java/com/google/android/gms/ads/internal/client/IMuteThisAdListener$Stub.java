/*
 * Gives in-process mute-this-ad listeners their descriptor; the interface declares no calls, so
 * subclasses need only this constructor.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IMuteThisAdListener; asInterface wraps a remote binder. */
public abstract class IMuteThisAdListener$Stub extends BaseStub implements IMuteThisAdListener {
    public IMuteThisAdListener$Stub() {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    public static IMuteThisAdListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
        // Callers get null unless the binder lives in this process and carries an
        // IMuteThisAdListener.
        return local instanceof IMuteThisAdListener ? (IMuteThisAdListener) local : null;
    }
}
