/*
 * Forwards instream ad show events over a binder: a show is transaction 1 with just the interface
 * token, and a failed show is transaction 2 with the int error code after the token.
 */
package com.google.android.gms.ads.internal.instream.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

/** The calling side of IInstreamAdCallback; each call writes its arguments in the order IInstreamAdCallback$Stub reads them. */
public final class IInstreamAdCallback$Stub$Proxy extends BaseProxy implements IInstreamAdCallback {
    IInstreamAdCallback$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.instream.client.IInstreamAdCallback");
    }

    @Override
    public void onInstreamAdShow() {
        transactAndReadExceptionReturnVoid(1, obtainAndWriteInterfaceToken());
    }

    @Override
    public void onInstreamAdFailedToShow(int errorCode) {
        Parcel data = obtainAndWriteInterfaceToken();
        // The code is written as a 32-bit int, so the receiver must read it with readInt, for
        // example 3 goes out as 3.
        data.writeInt(errorCode);
        transactAndReadExceptionReturnVoid(2, data);
    }
}
