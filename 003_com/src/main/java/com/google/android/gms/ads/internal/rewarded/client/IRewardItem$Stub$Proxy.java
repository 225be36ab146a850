/*
 * Calls a remote IRewardItem. Each getter writes only the interface token, sends its transaction
 * code and reads one value from the reply.
 */
package com.google.android.gms.ads.internal.rewarded.client;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.aidl.BaseProxy;

/** The calling side of IRewardItem; each call writes its arguments in the order IRewardItem$Stub reads them. */
public final class IRewardItem$Stub$Proxy extends BaseProxy implements IRewardItem {
    IRewardItem$Stub$Proxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public String getType() {
        Parcel data = obtainAndWriteInterfaceToken();
        // Code 1 is getType and code 2 is getAmount; these must match the codes the receiving stub
        // dispatches on.
        Parcel reply = transactAndReadException(1, data);
        String result = reply.readString();
        // The reply is recycled only after its value is read, because reading from a recycled
        // parcel is invalid.
        reply.recycle();
        return result;
    }

    @Override
    public int getAmount() {
        Parcel reply = transactAndReadException(2, obtainAndWriteInterfaceToken());
        int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
