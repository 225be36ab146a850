/*
 * Asks a remote mute reason for its two strings. Each transaction carries only the interface
 * token: code 1 for the description, code 2 for the mute URL.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

/** The calling side of IMuteThisAdReason; each call writes its arguments in the order IMuteThisAdReason$Stub reads them. */
public final class IMuteThisAdReason$Stub$Proxy extends BaseProxy implements IMuteThisAdReason {
    IMuteThisAdReason$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public String getDescription() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(1, data);
        String result = reply.readString();
        // The reply is recycled once the string is read; the returned String stays valid after
        // that.
        reply.recycle();
        return result;
    }

    @Override
    public String getMuteUrl() {
        Parcel data = obtainAndWriteInterfaceToken();
        Parcel reply = transactAndReadException(2, data);
        String result = reply.readString();
        reply.recycle();
        return result;
    }
}
