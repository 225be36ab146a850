/*
 * Forwards the two unconfirmed click callbacks over binder, code 1 for a received click with its
 * string and code 2 for a cancel, reading no value back.
 */
package com.google.android.gms.ads.internal.formats.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

/** The calling side of IUnconfirmedClickListener; each call writes its arguments in the order IUnconfirmedClickListener$Stub reads them. */
public final class IUnconfirmedClickListener$Stub$Proxy extends BaseProxy implements IUnconfirmedClickListener {
    IUnconfirmedClickListener$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IUnconfirmedClickListener");
    }

    @Override
    public void onUnconfirmedClickReceived(String s) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The string is the only argument and comes after the token; Parcel.writeString also
        // accepts null.
        data.writeString(s);
        transactAndReadExceptionReturnVoid(1, data);
    }

    @Override
    public void onUnconfirmedClickCancelled() {
        Parcel data = obtainAndWriteInterfaceToken();
        transactAndReadExceptionReturnVoid(2, data);
    }
}
