/*
 * Gives in-process metadata listeners their descriptor through BaseStub; the interface declares no
 * calls, so this constructor is all a subclass needs.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.aidl.BaseStub;

/** The receiving end of IAdMetadataListener; asInterface wraps a remote binder. */
public abstract class IAdMetadataListener$Stub extends BaseStub implements IAdMetadataListener {
    public IAdMetadataListener$Stub() {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
    }

    public static IAdMetadataListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        // Null for a null binder, for a remote one, or for one whose local object is of another
        // type.
        return local instanceof IAdMetadataListener ? (IAdMetadataListener) local : null;
    }
}
